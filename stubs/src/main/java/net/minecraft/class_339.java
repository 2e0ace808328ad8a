/* Stand-in for Minecraft's clickable widget: its message and its tooltip; nothing is laid out or drawn here. */
package net.minecraft;

public abstract class class_339 {
    private class_2561 message;
    public class_7919 tooltip;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }
}
