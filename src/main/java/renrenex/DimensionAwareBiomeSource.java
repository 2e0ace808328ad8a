package renrenex;

import net.minecraft.class_1937;
import net.minecraft.class_5321;

/** A biome source that knows the dimension it generates for; NoiseSelector gives this to every class_4766. */
public interface DimensionAwareBiomeSource {
    void renrenex$setDimensionKey(class_5321<class_1937> key);

    /** Null until a dimension has been recorded. */
    class_5321<class_1937> renrenex$getDimensionKey();
}
