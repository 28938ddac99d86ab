/*
 * Callback that receives a result as one key and value pair of strings.
 */
package belreRia.eqConsPers.projectStatBr;

public interface PairCallback {
    void onResult(String key, String value);
}
