// The base of NoOpState (a state of a double, "NoOp(current=...)"). Package unnamed gives the name
// ValueState to an interface over Compose's states, so NoOpState imports this one.
package unnamed.states

abstract class ValueState
