/*
 * Holds an int value with bounds and a default step, moving it by calling HpLib_Util.inc or
 * HpLib_Util.incr with the current value, min, max and step; dec and decr pass the negated step to
 * the same calls. Every constructor goes through reset, using min 0 and step 1 when those are not
 * passed, and starts the value at min unless one is given.
 */
package syronor.hitpoint.tactica.test;

import jp.co.cymevan.library.HpLib_Util;

public class Counter {
    private int addend;
    private int max;
    private int min;
    private int value;

    Counter(){
        this.reset(0, 0, Integer.MAX_VALUE, 1);
    }

    Counter(int max){
        this.reset(0, 0, max, 1);
    }

    Counter(int min, int max){
        this.reset(min, min, max, 1);
    }

    Counter(int min, int max, int addend){
        this.reset(min, min, max, addend);
    }

    Counter(int value, int min, int max, int addend){
        this.reset(value, min, max, addend);
    }

    public int dec(){
        return this.inc(-this.addend);
    }

    public int dec(int i){
        return this.inc(-i);
    }

    public int decr(){
        return this.incr(-this.addend);
    }

    public int decr(int i){
        return this.incr(-i);
    }

    public int get(){
        return this.value;
    }

    public int inc(){
        return this.inc(this.addend);
    }

    public int inc(int i){
        this.value = HpLib_Util.inc(this.value, this.min, this.max, i);
        return this.value;
    }

    public int incr(){
        return this.incr(this.addend);
    }

    public int incr(int i){
        this.value = HpLib_Util.incr(this.value, this.min, this.max, i);
        return this.value;
    }

    /**
     * Sets all four fields as given, without checking that value lies between min and max.
     */
    public void reset(int value, int min, int max, int addend){
        this.value  = value;
        this.min    = min;
        this.max    = max;
        this.addend = addend;
    }
}
