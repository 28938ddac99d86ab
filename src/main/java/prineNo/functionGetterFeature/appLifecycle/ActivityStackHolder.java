/*
 * Creates the shared ActivityStack once, on first class initialization, which the JVM performs
 * lazily and thread-safely.
 */
package prineNo.functionGetterFeature.appLifecycle;

class ActivityStackHolder 
{
    static final ActivityStack instance;

    private ActivityStackHolder()
    {
    }

    static 
    {
        instance = new ActivityStack();
    }
}
