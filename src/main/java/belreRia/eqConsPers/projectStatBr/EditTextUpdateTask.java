package belreRia.eqConsPers.projectStatBr;

class EditTextUpdateTask implements Runnable {
    final int id;
    final int mouseValue;

    EditTextUpdateTask(int id, int mouseValue) {
        this.id = id;
        this.mouseValue = mouseValue;
    }

    @Override
    public void run() {
        InputField edit = (InputField) configurationMes.inputFields.get(id);
        if (edit != null) {
            edit.mouseBrFe(mouseValue);
        }
    }
}
