/*
 * Runnable that looks up the InputField stored under its id in configurationMes.inputFields and
 * sets the stored return type, doing nothing when no entry exists.
 */
package belreRia.eqConsPers.projectStatBr;

class EditTextUpdateTask implements Runnable {
    final int id;
    final int returnType;

    EditTextUpdateTask(int id, int returnType) {
        this.id = id;
        this.returnType = returnType;
    }

    @Override
    public void run() {
        InputField edit = (InputField) configurationMes.inputFields.get(id);
        if (edit != null) {
            edit.setReturnType(returnType);
        }
    }
}
