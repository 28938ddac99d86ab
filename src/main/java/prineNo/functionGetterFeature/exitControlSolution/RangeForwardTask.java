package prineNo.functionGetterFeature.exitControlSolution;

class RangeForwardTask implements Runnable {
    final int startRow, startColumn, endRow, endColumn, columnDivisions, rowDivisions;
    final boolean inverseOrder;

    RangeForwardTask(int startRow, int startColumn, boolean inverseOrder, int endRow, int endColumn, int columnDivisions, int rowDivisions) {
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.inverseOrder = inverseOrder;
        this.endRow = endRow;
        this.endColumn = endColumn;
        this.columnDivisions = columnDivisions;
        this.rowDivisions = rowDivisions;
    }

    @Override
    public void run() {
        chainRais.delegate.refreshAdViews(startRow, startColumn, inverseOrder, endRow - 1, endColumn - 1, columnDivisions, rowDivisions);
    }
}
