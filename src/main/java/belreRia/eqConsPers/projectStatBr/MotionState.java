package belreRia.eqConsPers.projectStatBr;

/** The device's motion as the sensors last saw it: gravity, rotation rate, and their change. */
class MotionState {
    final Position3 acceleration = new Position3();
    final Position3 rotationRate = new Position3();
    final Offset3 accelerationChange = new Offset3();
}
