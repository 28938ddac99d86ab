/*
 * Mutable holder for one text field's owner, initial text, enabled state, position and size; id
 * starts at -1.
 */
package belreRia.eqConsPers.projectStatBr;

class TextFieldSpec {

    final FieldOwner owner;

    String text;
    boolean enabled;
    float posX;
    float posY;
    float size;
    int id;

    TextFieldSpec(FieldOwner owner,String text, boolean enabled, float posX, float posY, float size) {
        this.owner=owner;
        this.text = text;
        this.enabled = enabled;
        this.posX = posX;
        this.posY = posY;
        this.size = size;
        this.id = -1;
    }

}
