/* Stand-in for Minecraft's mutable text: a string and the formatting given to it. */
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String literal;
    public class_124 formatting;

    class_5250(String literal) {
        this.literal = literal;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        return literal;
    }
}
