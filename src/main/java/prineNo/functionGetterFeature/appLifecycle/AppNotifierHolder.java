/*
 * Creates the single AppNotifier when this holder class is first initialized.
 */
package prineNo.functionGetterFeature.appLifecycle;

class AppNotifierHolder {
    static final AppNotifier instance;

    private AppNotifierHolder()
    {
    }

    static 
    {
        instance = new AppNotifier();
    }
}
