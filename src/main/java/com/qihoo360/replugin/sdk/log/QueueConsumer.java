package com.qihoo360.replugin.sdk.log;

import java.util.concurrent.BlockingQueue;

/**
 * Takes items from the queue, one after another, and hands each to consume.
 */
public abstract class QueueConsumer<T> implements Runnable {

    private final BlockingQueue<T> queue;

    public QueueConsumer(BlockingQueue<T> queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // take blocks while the queue is empty; the loop ends only when the thread is
                // interrupted.
                consume(queue.take());
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the thread's owner can still see it.
            Thread.currentThread().interrupt();
        }
    }

    protected abstract void consume(T item);
}
