package prineNo.functionGetterFeature.stackSignPlacement;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Records the engine's billing callbacks (natives of priorityInitializationConfiguration). */
@Implements(priorityInitializationConfiguration.class)
public class ShadowEngineBilling {
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void paletteStackLife(int code, String message) {
        calls.add("success " + code + " " + message);
    }

    @Implementation
    protected static void paEscape(int code, String message) {
        calls.add("failure " + code);
    }

    @Implementation
    protected static void binaLoa(String productId, String price, String title, String description) {
        calls.add("product " + productId + " " + price);
    }

    @Implementation
    protected static void coverRoutine(String originalJson, String signature, String productId, String orderId, String payload) {
        calls.add("purchase " + productId);
    }
}
