/*
 * Base builder for lite messages that holds a working instance created from an immutable default
 * instance. buildPartial freezes that working instance in place and returns it, so after a build
 * the builder holds an immutable message. ensureMutable must run before further edits; it replaces
 * the frozen instance with a fresh mutable copy merged from it. clone gives the copy the same
 * frozen instance, so either one copies only when next made mutable.
 */
package unnamed;

public abstract class GeneratedMessageBuilder implements Cloneable, LiteMessageOrBuilder {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;

    public GeneratedMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default is rejected because it serves as the template for every fresh instance
        // and for clones.
        if (defaultInstance.isMutable()) {
            CoroutineChecksKt.illegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.instance = (LiteMessage) defaultInstance.dynamicMethod(4, null);
    }

    @Override
    public final boolean isInitialized() {
        return LiteMessage.checkInitialized(this.instance, false);
    }

    public final LiteMessage build() {
        LiteMessage result = buildPartial();
        // Unlike isInitialized, this check passes true. An incomplete message throws
        // UninitializedMessageError instead of being returned.
        if (LiteMessage.checkInitialized(result, true)) {
            return result;
        }
        throw new UninitializedMessageError();
    }

    public LiteMessage buildPartial() {
        // An instance that is already frozen is returned as is, so repeated builds without edits
        // return the same object.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        LiteMessage message = this.instance;
        message.getClass();
        SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
        message.markImmutable();
        return this.instance;
    }

    @Override
    public final Object clone() {
        GeneratedMessageBuilder copy = (GeneratedMessageBuilder) this.defaultInstance.dynamicMethod(5, null);
        copy.instance = buildPartial();
        return copy;
    }

    public AbstractLiteMessage buildPartialForCopy() {
        return buildPartial();
    }

    public final void ensureMutable() {
        if (this.instance.isMutable()) {
            return;
        }
        makeMutableCopy();
    }

    public void makeMutableCopy() {
        LiteMessage copy = (LiteMessage) this.defaultInstance.dynamicMethod(4, null);
        LiteMessage current = this.instance;
        // Fields of the frozen current instance are merged into the fresh copy. The frozen one,
        // which earlier build results or clones may hold, is replaced rather than edited.
        SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, current);
        this.instance = copy;
    }
}
