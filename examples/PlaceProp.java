/*
 * Registers the props and finds the named one through the item registry. It asks that prop for a
 * placement state from a clicked face and a facing, then prints the facing and the outline boxes,
 * or refused.
 */
import cn.drarorel.streetprops.JinzaiStreetProps;

import java.util.List;

import net.minecraft.*;

/** Places a prop as the game does: PROP FACE FACING. */
public class PlaceProp {
    private static final List<String> FACES = List.of("down", "up", "north", "south", "west", "east");

    public static void main(String[] args) {
        new JinzaiStreetProps().onInitialize();
        class_2960 id = class_2960.method_60655(JinzaiStreetProps.MOD_ID, args[0]);
        class_2248 block = ((class_1747) class_7923.field_41178.method_10223(id)).method_7711();
        class_2350[] faces = class_2350.values();
        // FACES lists names in class_2350's ordinal order, so indexOf picks the matching constant;
        // an unknown name gives -1 and throws.
        class_2680 state = block.method_9605(new class_1750(faces[FACES.indexOf(args[1])], faces[FACES.indexOf(args[2])]));
        System.out.println(state == null ? "refused" : FACES.get(state.method_11654(class_2383.field_11177).ordinal())
                + " " + block.method_9530(state, null, null, null).boxes());
    }
}
