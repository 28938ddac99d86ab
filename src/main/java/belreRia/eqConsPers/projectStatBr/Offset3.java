package belreRia.eqConsPers.projectStatBr;

/** A change between two readings in device space. */
class Offset3 {
    float x;
    float y;
    float z;
}
