/*
 * Groups small standalone routines that print fixed text, wrap a thrown checked exception, read
 * the system clock or run an empty loop. No method calls another, and there is no shared state.
 * The numbered variants within each group have identical bodies.
 */
package com.ralvotia.sumiao.sample;

import java.util.Date;

/**
 * 代码示例文件，包含各种代码模式
 */
public class DiagnosticsDemo {

    /**
     * Prints "Hello" and ignores args; sayHelloTwo through sayHelloFive do the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception "Failed" is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as throwWrappedError: it always ends in a RuntimeException whose cause carries the
     * message "Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock again, so a single run can fail both tests. For example,
     * with now = 1000, the first check reads 1000 (not less) and the second reads 1001 (not
     * equal), so it prints the "moving forward" line. The first branch needs the clock to go
     * backwards between reads.
     */
    void reportClockStateOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the time at the moment of the call with millisecond precision; each call creates a
     * new Date.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Same wrapping pattern, ending in a RuntimeException caused by the "Failed" exception.
     */
    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock checks as reportClockStateOne; which line prints depends on the millisecond
     * readings at each comparison.
     */
    void reportClockStateTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * Same wrapping pattern as the other throw methods; it never returns normally.
     */
    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateThree() {
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateFour() {
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDateFive() {
        return new Date();
    }

    void reportClockStateThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateSix() {
        return new Date();
    }

    void reportClockStateFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStateFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStateSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDateSeven() {
        return new Date();
    }

    void reportClockStateSeven() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no visible effect; the numbered variants
     * below are identical.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimesSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
