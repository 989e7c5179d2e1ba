package unnamed;

import androidx.compose.runtime.State;

/** Stand-in: Compose's State (a read-only value: getValue) under the name the decompiled lambdas give it. */
public interface ReadOnlyValue extends State<Object> {
}
