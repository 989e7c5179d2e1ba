/*
 * Creates a ChildRequest for a given index; every request shares this factory's single mutable
 * state and the source given at construction.
 */
package unnamed;

public final class ChildRequestFactory implements IndexedFactory {
    public final RequestSource source;
    public final ParcelableMutableState state = StateFactory.stateOf(vp3.c);

    public ChildRequestFactory(RequestSource source) {
        this.source = source;
    }

    @Override // unnamed.IndexedFactory
    public final dq5 create(int index) {
        return new ChildRequest(this.state, index, this.source);
    }
}
