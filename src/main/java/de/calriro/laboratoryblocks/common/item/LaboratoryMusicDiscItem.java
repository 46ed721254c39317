/*
 * Music disc item that takes its length in ticks, passes the superclass a rounded-up count of
 * 20-tick units, and reports the exact tick count through an override.
 */
package de.calriro.laboratoryblocks.common.item;

import net.minecraft.class_1792;
import net.minecraft.class_1813;
import net.minecraft.class_3414;

public class LaboratoryMusicDiscItem extends class_1813 {

   private final int durationTicks;

   public LaboratoryMusicDiscItem(int comparatorOutput, class_3414 sound, class_1792.class_1793 properties, int durationTicks) {
      // Ceiling division by 20, e.g. 45 ticks gives (45 + 19) / 20 = 3.
      super(comparatorOutput, sound, properties, (durationTicks + 19) / 20);
      this.durationTicks = durationTicks;
   }

   @Override
   public int method_44369() {
      // Returns the exact ticks, not the rounded value given to super.
      return this.durationTicks;
   }
}
