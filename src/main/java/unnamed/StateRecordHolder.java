package unnamed;

public interface StateRecordHolder {
    void addRecord(RecordEntry record);

    RecordEntry getHead();

    default RecordEntry merge(RecordEntry previous, RecordEntry current, RecordEntry applied) {
        return null;
    }
}
