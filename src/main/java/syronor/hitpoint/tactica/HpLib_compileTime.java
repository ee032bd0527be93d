/*
 * Package-private constants: a debug switch, set off, and a build timestamp string.
 */
package syronor.hitpoint.tactica;

interface HpLib_compileTime
{
    static final boolean   debug_flg       =  false;
    static final String    compile_time    = "2015/09/25 11:19";
}
