package unnamed;

/** Stand-in for a lost type: a selection by index (IndexedAction's kind 2). */
public interface TimeValue {
    int currentIndex();

    void selectIndex(int index);
}
