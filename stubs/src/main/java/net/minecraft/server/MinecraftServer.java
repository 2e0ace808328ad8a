/* Stand-in for the Minecraft server: the save properties it was started with. */
package net.minecraft.server;

import net.minecraft.class_5219;

public class MinecraftServer {
    private final class_5219 saveProperties;

    public MinecraftServer(class_5219 saveProperties) {
        this.saveProperties = saveProperties;
    }

    /** Creates the server's worlds; the stand-in has none to create. */
    public void method_3786() {}

    public class_5219 method_27728() {
        return saveProperties;
    }
}
