/* Stand-in for Minecraft's save properties: the world generation settings. */
package net.minecraft;

public class class_5219 {
    private final class_5285 generatorOptions;

    public class_5219(class_5285 generatorOptions) {
        this.generatorOptions = generatorOptions;
    }

    public class_5285 method_28057() {
        return generatorOptions;
    }
}
