/*
 * Right-clicking a piglin while holding the item matched by class_1802.field_8695 gives the player
 * one random item stack on the spot. One of the held items is then taken away. The check runs on
 * both sides, but granting and consuming happen only on the server. The reward comes from a single
 * uniform roll that is compared against cumulative thresholds, and some bands also roll a count or
 * pick between two base items.
 */
package welrirex.cooldown2;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_4836;
import net.minecraft.class_5819;

public class PiglinHandler {
    /**
     * One random source shared by every roll, created once when the class loads.
     */
    private static final class_5819 random = class_5819.method_43047();

    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Any other entity or held item returns PASS, so normal interaction goes ahead.
            if (entity instanceof class_4836 piglin && player.method_5998(hand).method_7909() == class_1802.field_8695) {
                // The client still returns success below, but only the server grants the item and
                // consumes one.
                if (!world.field_9236) {
                    giveRandomPiglinItem(player, world);
                    class_1799 goldStack = player.method_5998(hand);
                    // A count above 1 is reduced by one. The last item is replaced with the empty
                    // stack, which clears the hand.
                    if (goldStack.method_7947() > 1) {
                        goldStack.method_7934(1);
                    } else {
                        player.method_6122(hand, class_1799.field_8037);
                    }
                }
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        });
    }

    private static void giveRandomPiglinItem(class_1657 player, class_1937 world) {
        // The value lies in [0,1). Thresholds are cumulative upper bounds checked in order, so
        // each band's probability is its width; for example, 0.0183 minus 0.0109 gives 0.74%.
        double chance = random.method_43058();
        if (chance < 0.0109) {
            player.method_7270(new class_1799(class_1802.field_8598));
        } else if (chance < 0.0183) {
            player.method_7270(new class_1799(class_1802.field_8660));
        } else if (chance < 0.0401) {
            // A coin flip picks one of two base items, and both get the same effect.
            class_1799 potion = random.method_43056() ? new class_1799(class_1802.field_8436) : new class_1799(class_1802.field_8574);
            player.method_7270(class_1844.method_8061(potion, class_1847.field_8987));
        } else if (chance < 0.0601) {
            player.method_7270(class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8991));
        } else if (chance < 0.0616) {
            player.method_7270(new class_1799(class_1802.field_8070));
        } else if (chance < 0.2612) {
            // The bounds are inclusive, giving 27 possible counts. For example, chance 0.15 lands
            // here because it is at least 0.0616 and below 0.2612, a band of 19.96%.
            int count = random.method_39332(10, 36);
            player.method_7270(new class_1799(class_1802.field_8675, count));
        } else if (chance < 0.4132) {
            int count = random.method_39332(2, 4);
            player.method_7270(new class_1799(class_1802.field_8634, count));
        } else if (chance < 0.4498) {
            int count = random.method_39332(3, 9);
            player.method_7270(new class_1799(class_1802.field_8276, count));
        } else if (chance < 0.4768) {
            int count = random.method_39332(5, 12);
            player.method_7270(new class_1799(class_1802.field_8155, count));
        } else if (chance < 0.5641) {
            player.method_7270(new class_1799(class_1802.field_8281));
        } else if (chance < 0.6512) {
            int count = random.method_39332(1, 3);
            player.method_7270(new class_1799(class_1802.field_22421, count));
        } else if (chance < 0.7657) {
            player.method_7270(new class_1799(class_1802.field_8814));
        } else if (chance < 0.8042) {
            int count = random.method_39332(2, 4);
            player.method_7270(new class_1799(class_1802.field_8745, count));
        } else if (chance < 0.8297) {
            int count = random.method_39332(2, 8);
            player.method_7270(new class_1799(class_1802.field_8067, count));
        } else if (chance < 0.8452) {
            player.method_7270(new class_1799(class_1802.field_8729));
        } else if (chance < 0.8577) {
            int count = random.method_39332(6, 12);
            player.method_7270(new class_1799(class_1802.field_8236, count));
        } else if (chance < 0.8727) {
            int count = random.method_39332(6, 12);
            player.method_7270(new class_1799(class_1802.field_8107, count));
        } else {
            // This covers every roll of 0.8727 or above, about 12.7% of all rolls.
            int count = random.method_39332(8, 16);
            player.method_7270(new class_1799(class_1802.field_8110, count));
        }
    }
}
