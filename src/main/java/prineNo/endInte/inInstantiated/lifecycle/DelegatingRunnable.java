/*
 * Wraps another Runnable and forwards run to it.
 */
package prineNo.endInte.inInstantiated.lifecycle;

/**
 * 简单的可运行包装器 - 直接委托给Runnable执行
 */
class DelegatingRunnable implements Runnable {
    final Runnable delegate;

    DelegatingRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // A null delegate makes run do nothing instead of throwing.
        if (delegate != null) delegate.run();
    }
}
