/*
 * Holds a mutable start and end pair of boxed Doubles. A new instance has both at -1, and the
 * setters accept any Double, null included.
 */
package prineNo.functionGetterFeature.exitControlSolution;

public class Extent {

    private Double start, end;

    public Extent() {
        this.start = -1D;
        this.end = -1D;
    }

    public Double getEnd() {
        return end;
    }

    public void setEnd(Double end) {
        this.end = end;
    }

    public Double getStart() {
        return start;
    }

    public void setStart(Double start) {
        this.start = start;
    }
}
