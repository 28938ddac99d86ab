package belreRia.eqConsPers.projectStatBr;

/** A point in device space. */
class Position3 {
    float x;
    float y;
    float z;
}
