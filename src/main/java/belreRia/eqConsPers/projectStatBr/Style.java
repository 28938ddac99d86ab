package belreRia.eqConsPers.projectStatBr;

/** The device's motion as the sensors last saw it: gravity, rotation rate, and their change. */
class Style {
    final Position3 start = new Position3();
    final Position3 end = new Position3();
    final Offset3 shadow = new Offset3();
}
