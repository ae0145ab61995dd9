/*
 * stopThreads interrupts every thread in the group and in its subgroups.
 */
package mauluam;

/**
 * The threads Lua key maucros run in.
 */
public class MauThreadLib {
    public static final ThreadGroup	threads	= new ThreadGroup("Maucros Lua");

    public static void stopThreads() {
        threads.interrupt();
    }
}
