package prineNo.functionGetterFeature.exitControlSolution;

import belreRia.eqConsPers.projectStatBr.dataArrCombo;
import belreRia.eqConsPers.projectStatBr.subConstPrime;

class SearchTask implements Runnable {
    @Override
    public void run() {
        operScheduler.currentActivity = (subConstPrime) dataArrCombo.getActivity();
    }
}
