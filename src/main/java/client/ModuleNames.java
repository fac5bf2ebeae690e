package client;

/** Names a module for event logs: the module name, or "NA" when there is none. */
public final class ModuleNames {

    public static final ModuleNames INSTANCE = new ModuleNames();

    private ModuleNames() {
    }

    public String resolve(String moduleName) {
        return moduleName == null || moduleName.isEmpty() ? "NA" : moduleName;
    }
}
