package jp.co.cymevan.library;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Random;

/**
 * 汎用関数クラス
 */
public class HpLib_Util {

	/**
	 * ビットが立っているかチェック
	 *  
	 * @param flags ビットの配列
	 * @param bitIndex チェックするビット番号
	 * @return true=ビットが立っている
	 */
	public static boolean isFlagOn(byte[] flags, int bitIndex) {
		if (bitIndex<0) {
			return false;
		} else {
			// Bits are LSB-first inside each byte: bit 10 is bit 2 of flags[1]. An index beyond
			// the array throws.
			return (flags[bitIndex/8] & (1<<(bitIndex & 7)))!=0;
		}
	}

	/**
	 * ビットを立てる
	 * 
	 * @param flags ビットの配列
	 * @param bitIndex 立てるビット番号 
	 */
	public static void setFlagOn(byte[] flags, int bitIndex) {
		if (bitIndex>=0) {
			flags[bitIndex/8] |= (1<<(bitIndex & 7));
		}
	}

	/**
	 * ビットを落とす
	 * 
	 * @param flags ビットの配列
	 * @param bitIndex 落とすビット番号 
	 */
	public static void setFlagOff(byte[] flags, int bitIndex) {
		if (bitIndex>=0) {
			// The mask clears one bit; the higher bits of 65535 simply keep the rest of the byte
			// as it was.
			flags[bitIndex/8] &= 65535 ^ (1<<(bitIndex & 7));
		}
	}

  /**
   * 配列に指定したデータがあれば、新しい値にする
   * @param src ループ対象の配列
   * @param newValue 新しい値
   * @param oldValue 置き換えるもとの値
   * @return 置き換えたデータの位置
   */
	public static int add(int[] src, int newValue, int oldValue) {
		int index = indexOf( src, oldValue ) ;
		if (index >= 0) {
			src[index] = newValue ;
		}
		return index ;
	}

  /**
   * 配列にデータを追加
   * @param src ループ対象の配列
   * @param newValue 新しい値
   * @param oldValue 置き換えるもとの値
   * @return 置き換えたデータの位置
   */
	public static int add(short[] src, short newValue, short oldValue) {
		int index = indexOf( src, oldValue ) ;
		if (index >= 0) {
			src[index] = newValue ;
		}
		return index ;
	}

  /**
   * 配列にデータを追加
   * @param src ループ対象の配列
   * @param newValue 保管するデータ
   * @return 保管したデータの位置
   */
	public static int add(String[] src, String newValue) {
		// Stores into the first null slot and returns -1 when the array is full.
		int index = indexOf( src, null );
		if (index >= 0) {
			src[index] = newValue;
		}
		return index;
	}
	
  /**
   * 数値をクリップする
   * @param n 調べる数値
   * @param min クリップ開始
   * @param max クリップ終了
   * @return クリップした数値
   */
	public static int clip(int n, int min, int max) {
		return Math.min(Math.max(n, min), max) ;
	}

  /**
   * 配列内の値を数える
   * @param array ループ対象の配列
   * @return 値の数
   */
	public static int countValue(int[] array, int value) {

		int count = 0;
		for (int i=0; i < array.length; i++) {
			if (array[i] == value) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 配列内の値を数える
	 * @param array ループ対象の配列
	 * @return 値の数
	 */
	public static int countValue(short[] array, short value) {
		
		int count = 0;
		for (int i=0; i < array.length; i++) {
			if (array[i] == value) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 文字列内の文字列の数を数える
	 * @param value 文字列
	 * @param substr 検索する文字列
	 * @return 文字列の数を数える
	 */	
	public static int countSubstring(String value, String substr) {

		// Counts non-overlapping matches; an empty substr divides by zero.
		return (value.length() - value.replace(substr, "").length()) / substr.length();
  }

	/**
	 * 1減らす。-1以下にはならない
	 * @param src 元の値
	 * @return 1減らした値 
	 */
	public static int dec(int src) {
		// The clamp has a floor of 0, so the result never goes below 0, even though the doc
		// comment says -1.
		return inc(src, 0, Integer.MAX_VALUE, -1);
	}

	/**
	 * 1減らす。
	 * @param src 元の値
	 * @param max 上限の値
	 * @return 1減らした値 
	 */
	public static int dec(int src, int max) {
		return inc(src, 0, max, -1);
	}

	/**
	 * 1減らす。
	 * @param src 元の値
	 * @param min -1にならないように調整するための下限の値
	 * @param max 上限の値
	 * @return 1減らした値 
	 */
	public static int dec(int src, int min, int max) {
		return inc(src, min, max, -1);
	}

	/**
	 * amount分、値を減らします。引数で上限下限の指定ができます。
	 * @param src 元の値
	 * @param min 下限
	 * @param max 上限
	 * @param amount 減らす数
	 * @return amount分少なくした値
	 */
	public static int dec(int src, int min, int max, int amount) {
		return inc(src, min, max, -amount);
	}

	/**
	 * 0以上、max以下の範囲で、1減らした値を返します。
	 * @param src 元の値
	 * @param max 上限
	 * @return 下限のところで折り返す、1少なくした値
	 */
	public static int decr(int src, int max) {
		return incr(src, 0, max, -1);
	}

	/**
	 * min以上、max以下の範囲で、1減らした値を返します。
	 * @param src 元の値
	 * @param min 下限
	 * @param max 上限
	 * @return 下限のところで折り返す、1少なくした値
	 */
	public static int decr(int src, int min, int max) {
		return incr(src, min, max, -1);
	}

	/**
	 * min以上、max以下の範囲で、amount分少なくした値を返します。
	 * @param src 元の値
	 * @param min 下限
	 * @param max 上限
	 * @param amount 減らす数
	 * @return 上限、下限のところで折り返す、amount分少なくした値
	 */
	public static int decr(int src, int min, int max, int amount) {
		return incr(src, min, max, -amount);
	}

	/**
	 * val で埋めている場所を詰めます
	 * 例：0 0 0 1 1 0 1 を 1 1 1 1 0 0 0 にする。
	 * 		 順序は変わるが、中身は同じ。
	 * @param src 対象の配列
	 * @param val 詰める対象の値
	 */
	public static void defrag(int[] src, int val) {

    int x;
    int n;
    int temp;
   
    x = 0;
    for (n=0; n< src.length; n++) {
      // Stable for the values other than val: they keep their order at the front, and every val
      // ends up at the back.
      if (src[n] != val) {
			// 見つかったので移動する
    		if (n != x) {
    			temp = src[x];
    			src[x] = src[n];
    			src[n] = temp;
    		}
    		x++;
      }
    }  
	}

	/**
	 * 配列に指定したデータを削除
	 * @param array ループ対象の配列
	 * @param oldValue 置き換えるもとの値
	 * @param newValue 新しい値
	 * @return 置き換えたデータの位置 値が複数あった場合最初の値
	 * @return 値が無ければ-1
	 */
	public static int delete(int[] array, int oldValue, int newValue) {
		
		int index = indexOf( array, oldValue ) ;
		if (index >= 0) {
			array[index] = newValue ;
		}
		return index ;
	}

	/**
	 * 配列に指定したデータをすべて削除
	 * @param array ループ対象の配列
	 * @param oldValue 置き換えるもとの値
	 * @param newValue 新しい値
	 */
	public static void deleteAll (int[] array, int oldValue, int newValue) {
		while (delete(array, oldValue, newValue)>=0);
	}

	/**
	 * 指定した値で埋める
	 * @param data 埋める対象の配列
	 * @param val 埋める値
	 */
	public static void fill(int[][][] data, int val) {
    for (int z = 0; z < data.length; z++) {
    	for (int y = 0; y < data[z].length; y++) {
    		for (int x = 0; x < data[z][y].length; x++) {
    			data[z][y][x] = val;
    		}
    	}
    }
	}

	/**
	 * 指定した値で埋める
	 * @param data 埋める対象の配列
	 * @param val 埋める値
	 */
	public static void fill(short[][][] data, short val) {
    for (int z = 0; z < data.length; z++) {
    	for (int y = 0; y < data[z].length; y++) {
    		for (int x = 0; x < data[z][y].length; x++) {
    			data[z][y][x] = val;
    		}
    	}
    }
	}

	private static Random _random ;

	private static Random getRandom() {
		// Created lazily and not synchronized; concurrent first calls may create two instances.
		if (_random == null) {
			_random = new Random() ;
		}
		return _random ;
	}

	/**
	 * 1増やす。Integer.MAX_VALUE以上にはならない
	 * @param src 元の値
	 * @return 1増やした値
	 */
	public static int inc(int src) {
		return inc(src, 0, Integer.MAX_VALUE, 1);
	}

	/**
	 * 1増やす
	 * @param src 元の値
	 * @param max 調整するための上限の値
	 * @return 1増やした値
	 */
	public static int inc(int src, int max) {
		return inc(src, 0, max, 1);
	}

	/**
	 * 1増やす
	 * @param src 元の値
	 * @param min 調整するための下限
	 * @param max 調整するための上限
	 * @return 1増やしたた値
	 */
	public static int inc(int src, int min, int max) {
		return inc(src, min, max, 1);
	}

	/**
	 * 引数で指定した分、値を増やします。
	 * @param src 元の値
	 * @param min 下限
	 * @param max 上限
	 * @param amount 増やす数
	 * @return amount分足した値
	 */
	public static int inc(int src, int min, int max, int amount) {
		
	    // Adding in long avoids int overflow before the clamp, so inc(MAX_VALUE) stays at
	    // MAX_VALUE.
	    return (int)Math.min(Math.max((long)src + (long)amount, (long)min), (long)max);
	}

	/**
	 * 0以上、max以下の範囲で、1増やした値を返します。
	 * @param src 元の値
	 * @param max 上限
	 * @return 上限のところで折り返す、1増やした値
	 */
	public static int incr(int src, int max) {
		return incr(src, 0, max, 1);
	}

	/**
	 * min以上、max以下の範囲で、1増やした値を返します。
	 * @param src 元の値
	 * @param min 下限
	 * @param max 上限
	 * @return 上限、下限のところで折り返す、1増やした値
	 */
	public static int incr(int src, int min, int max) {
		return incr(src, min, max, 1);
	}

	/**
	 * min以上、max以下の範囲で、amount分増やした値を返します。
	 * @param src 元の値
	 * @param min 下限
	 * @param max 上限
	 * @param amount 増やす数
	 * @return 上限、下限のところで折り返す、amount分増やした値
	 */
	public static int incr(int src, int min, int max, int amount) {
		
		// Wraps around inside [min,max]: incr(5,0,5,1) gives 0 and incr(0,0,5,-1) gives 5. Java's
		// % keeps the sign of the dividend, so a negative remainder is shifted up by one range.
		int range = (max-min+1); 
		int i = (src + amount - min) % range;
		if (i<0) {
			i += range;
		}
		return i+min; 
	}

	/**
   * 配列を前から調べ、最初のものを返す
   * 例：{0,1,2} で1を指定すると 1 を返す
   * @param array ループ対象の配列
   * @param value 調べる対象のデータ
   * @return 配列上の位置 複数あっても最初の値
   */
	public static int indexOf(int[] array, int value) {
		return indexOf(array, array.length, value);
	}

	/**
	 * 配列を前から調べ、最初のものを返す
	 * @param array ループ対象の配列
	 * @param length 調べる配列の前からの位置 最初の length 配列を調べる
	 * @param value 調べる対象のデータ
	 * @return 配列上の位置 複数あっても最初の値
	 * @return 値がない場合は-1
	 */
	public static int indexOf(int[] array, int length, int value) {
		
		for (int i=0; i < length; i++) {
			if (array[i] == value) {
				return i;
			}
		}
		return -1;
	}

	/**
   * 配列を前から調べ、最初のものを返す
   * 例：{0,1,2} で1を指定すると 1 を返す
   * @param array ループ対象の配列
   * @param value 調べる対象のデータ
   * @return 配列上の位置 複数あっても最初の値
   */
	public static int indexOf(short[] array, short value) {
		return indexOf(array, array.length, value);
	}

	/**
	 * 配列を前から調べ、最初のものを返す
	 * @param array ループ対象の配列
	 * @param length 調べる配列の前からの位置 最初の length 配列を調べる
	 * @param value 調べる対象のデータ
	 * @return 配列上の位置 複数あっても最初の値
	 * @return 値がない場合は-1
	 */
	public static int indexOf(short[] array, int length, short value) {

		for (int i=0; i < length; i++) {
			if (array[i] == value) {
				return i;
			}
		}	
		return -1;
	}

	/**
   * 配列を前から調べ、最初のものを返す
   * 例：{0,1,2} で1を指定すると 1 を返す
   * @param array ループ対象の配列
   * @param value 調べる対象のデータ
   * @return 配列上の位置 複数あっても最初の値
	 * @return 値がない場合は-1
   */
	public static int indexOf(Object[] array, Object value) {
		return indexOf(array, array.length, value);
	}

	/**
	 * 配列を前から調べ、最初のものを返す
	 * @param array ループ対象の配列
	 * @param length 調べる配列の前からの位置 最初の length 配列を調べる
	 * @param value 調べる対象のデータ
	 * @return 配列上の位置 複数あっても最初の値
	 * @return 値がない場合は-1
	 */
	public static int indexOf(Object[] array, int length, Object value) {

		for (int i=0; i < length; i++) {
			// Compares references, not equals.
			if (array[i] == value) {
				return i;
			}
		}	
		return -1;
	}

  /**
   * 配列を前から調べ、最初のものを返す
   * 例：{0,1,2} で1を指定すると 1 を返す
   * @param array ループ対象の配列
   * @param value 調べる対象のデータ
   * @return 配列上の位置 複数あっても最初の値
	 * @return 値がない場合は-1
   */
	public static int indexOf(String[] array, String value) {
		return indexOf(array, array.length, value, 0);
	}

	/**
	 * 配列を前から調べ、最初のものを返す
	 * @param array ループ対象の配列
	 * @param length 調べる配列の前からの位置 最初の length 配列を調べる
	 * @param value 調べる対象のデータ
	 * @param from 調べ始める位置
	 * @return 配列上の位置 複数あっても最初の値
	 * @return 値がない場合は-1
	 */
	public static int indexOf(String[] array, int length, String value, int from) {

		int i;
		for (i=from; i < length; i++) {
			// Null matches only a null value, which is how add(String[],…) finds a free slot.
			if (array[i] == null) {
				if (value == null) {
					return i;
				}
			} else if( array[i].equals(value) ){
				return i;
			}
		}
		return -1;
	}

	/**
	 * 配列を前から調べ、最小の値のものを返す ignoreの値はスキップ
	 * @param array ループ対象の配列
	 * @param length 調べる配列の前からの位置 最初の length 配列を調べる
	 * @param ignore 無視する数
	 * @return 配列上の位置 複数あっても最初の値
	 * @return 値がない場合は-1
	 */
	public static int indexOfMin(long[] array, int length, long ignore) {

		int index = -1;
		long now = Long.MAX_VALUE ;
		for (int i=0; i < length; i++) {
			// Ties keep the first index because the comparison is strict. An array with only
			// ignore values returns -1.
			if ((array[i] != ignore) && (array[i] < now)) {
				now = array[i] ;
				index = i ; 
			}
		}
		return index ; 
	}

	/**
	 * 配列を前から調べ、最小の値のものを返す ignoreの値はスキップ
	 * @param array ループ対象の配列
	 * @param ignore 無視する数
	 * @return 配列上の位置 複数あっても最初の値
	 * @return 値がない場合は-1
	 */
	public static int indexOfMin(long[] array, long ignore) {
		return indexOfMin(array, array.length, ignore);
	}
  
	/**
	 * 指定した値が配列になければ、もとの値の位置にセットする
	 * @param array 指定先の配列
	 * @param newValue 変更後の値
	 * @param emptyValue 変更したいもとの値
	 * @return 変更したら true 既にあるか、もとの値がなければ false 
	 */
	public static boolean insertIfNotExists(int[] array, int newValue, int emptyValue) {

    // 既にあるか調べる
    if (indexOf(array, newValue) < 0) {
      // もとの値があるか調べる
    	int index = indexOf(array, emptyValue);
      if (index>=0) {
        // 見つかったので変更する
        array[index] = newValue;
        return true;
      }
      return false;
    } else {
      // 既にセットされていたのでなにもしない
      return false;
    }
  } 

	/**
	 * 配列中のignore以外の数を数える
	 * @param array 元の配列
	 * @param ignore 数えない値
   * @return 配列中のignore以外の数
	 */
	public static int length(int[] array, int ignore) {
		return array.length - countValue(array, ignore);
	}

	/**
	 * 配列中のnull以外の数を数える
	 * @param array 元の配列
    * @return 配列中のnull以外の数
	 */
	public static int length(String[] array) {
		
		int i = 0 ;
		int count = 0 ;
		while (i < array.length) {
			if (array[i] != null) {
				count++ ;
			}
			i++ ;
		}
		return count ;
	}

	/**
	 * 配列中のignore以外の数を数える
	 * @param array 元の配列
	 * @param ignore 数えない値
   * @return 配列中のignore以外の数
	 */
	public static int length(short[] array, short ignore) {
		return array.length - countValue(array, ignore);
	}

	/**
	 * min以上、max以下の値をランダムで返す
	 * @param min 下限
	 * @param max 上限
	 * @return min以上、max以下の範囲で1つランダムなもの
	 */
	public static int randomInt(int min, int max) {
		// Both ends are inclusive; max below min makes the bound nonpositive, and nextInt throws.
		return (getRandom().nextInt(max+1-min) + min) ;
	}

	/**
	 * 0以上、max以下の値をランダムで返す
	 * @param max 上限
	 * @return 0以上、max以下の範囲で1つランダムなもの
	 */
	public static int randomInt(int max) {
		return (getRandom().nextInt(max+1)) ;
	}

	/**
	 * 配列をすべて0で埋める
	 * @param array 対象の配列
	 */
	public static void clear(int[][][] array) {
		fill(array, 0);
	}

	/**
	 * 例外を無視してストリームを閉じる
	 * @param closeableImpl クロージングするオブジェクト
	 */
	public static void closeSafely(InputStream closeableImpl) {
		try {
			if (closeableImpl != null) {
				closeableImpl.close();
			}
		}
		catch(IOException ioe) {
			// do nothing.
		}
	}

	/**
	 * 例外を無視してストリームを閉じる
	 * @param closeableImpl クロージングするオブジェクト
	 */
	public static void closeSafely(OutputStream closeableImpl) {
		try {
			if (closeableImpl != null) {
				closeableImpl.close();
			}
		}
		catch(IOException ioe) {
			// do nothing.
		}
	}

	/**
	 * 現在のスタックトレースを出力
	 */
	public static void printStackTrace() {
		// The new Throwable is created only to capture the current stack; nothing is thrown.
		Log.e( "StackTrace", "StackTrace", new Throwable() );
	}

	/**
	 * メッセージ付きで現在のスタックトレースを出力
	 */
	public static void printStackTrace(String message) {
		Log.e( "StackTrace", message, new Throwable() );
	}
	
	public static void printStackTrace(String messageKey, String message) {
		Log.e( messageKey, message, new Throwable() );
	}
	
	/**
	 * 渡されたThrowableのスタックトレースを出力
	 */
	public static void printStackTrace(Throwable throwable) {
		Log.e( "StackTrace", "StackTrace", throwable );
	}
	
	/**
	 * 配列からnullと重複（アドレスが同じもの）を除き、前に詰めた配列を返す
	 */
	public static Object[] uniqByAddress(Object[] array) {
		
		int i, j ;
		int count = 0 ;
		
		for (i=0; i < array.length; i++) {
			if (array[i] == null) {
				continue ;
			}
			for (j=0; j < count; j++) {
				// Compares against the kept prefix only, so the first occurrence wins and order is
				// kept.
				if (array[i] == array[j]) {
					break ;
				}
			}
			if (j == count) {
				// Compacts the input in place, so the argument array is changed as well; only the
				// returned copy has the exact length.
				array[count] = array[i];
				count++;
			}
		}
		return Arrays.copyOf(array, count);
	}
}
