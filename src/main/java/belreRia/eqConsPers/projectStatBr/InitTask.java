package belreRia.eqConsPers.projectStatBr;

import decoding.StringDecoder;

import prineNo.endInte.inInstantiated.parInteger.EventReporter;
import prineNo.functionGetterFeature.logging.AppLogger;

class InitTask implements Runnable {
    final subConstPrime  activity;

    InitTask(subConstPrime activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run()
    {
        activity.loadNativeLibraries();
        subConstPrime.instance.messageHandler = new MainMessageHandler(subConstPrime.instance);
        dataArrCombo.seCompile(subConstPrime.instance);
        paraChil.seCompile(subConstPrime.instance);
        EventReporter.getInstance().sendEventWithProps(activity.getApplicationContext(),
                StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}));
        AppLogger.log(StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}), StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte)127));
        activity.eglConfig = subConstPrime.audiModeling();
        if (activity.pauseController == null) {
            activity.pauseController = new bracSuspend(subConstPrime.instance, activity.rootContainer);
        }
        if (activity.configHolder == null) {
            activity.configHolder = new configurationMes(activity.rootContainer);
        }
        EventReporter.getInstance().sendEventWithProps(activity.getApplicationContext(),
                StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte)127, new byte[]{}));
    }
}
