package belreRia.eqConsPers.projectStatBr;

public interface PairCallback {
    void onResult(String k, String v);
}
