/*
 * A holder class that cannot be created, with no members besides its private constructor.
 */
package belreRia.eqConsPers.projectStatBr;

public final class  UtilityHolder {
    private UtilityHolder() {

    }
}
