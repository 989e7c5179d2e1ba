package unnamed;

/** Stand-in name: a Compose State that a screen only reads (its getValue), as CloudSyncScreenKt holds one. */
public interface ReadableState extends EmployeeStateValue {
}
