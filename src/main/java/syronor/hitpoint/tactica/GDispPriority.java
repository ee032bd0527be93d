/*
 * Keeps up to 128 display entries (ID, kind, Y) sorted by ascending Y, so they can be drawn back
 * to front. reset copies the current list into the last* arrays and empties it. setLastData
 * restores that copy and blocks entry until the next reset. Both clear the disped flags.
 */
package syronor.hitpoint.tactica;

public class GDispPriority {
	
	public static final int dispMax = 128;

	public short[] dispID = new short[dispMax];			// 登録ID
	public byte[] dispKind = new byte[dispMax];			// 種類
	public float[] dispY = new float[dispMax];				// 基準Y座標

	public boolean[] disped = new boolean[dispMax];//表示したかどうか
	public int dispNumber;								// 登録件数

	public boolean isSetLastData;						// 直前データセットフラグ

	public short[] lastdispID = new short[dispMax];		// 登録ID
	public byte[] lastdispKind = new byte[dispMax];		// 種類
	public float[] lastdispY = new float[dispMax];			// 基準Y座標

	public int lastdispNumber;							// 登録件数

	/**
	 * Copies only the first dispNumber entries; later slots keep old data, but lastdispNumber
	 * bounds every read.
	 */
	private void backup(){
		this.lastdispNumber = this.dispNumber;
		for(int i=0;i<dispNumber;i++){
			this.lastdispID[i] = this.dispID[i];
			this.lastdispKind[i] = this.dispKind[i];
			this.lastdispY[i] = this.dispY[i];
		}
	}


	/**
	 * Inserts before the first entry whose Y is greater or equal, so a new entry goes ahead of
	 * equal ones. For example, Ys [10,20,20] plus 20 become [10,20(new),20,20]. Entries beyond 128
	 * are dropped, and Y passes through a short cast, so 40000 is stored as -25536.
	 */
	public void entry(int _dispY, int _dispID, int _dispKind) {
		
		if (isSetLastData == true) return;
		
		if (dispNumber < dispMax) {
			
			int	tg;
			
			for (tg=0; tg<dispNumber; tg++) {
				// 追加データより下に居るものまで来たら、中間へ挿入する
				if( _dispY <= dispY[tg] ){
					int i = dispNumber;
					for(;i>tg;i--){
						dispKind[i] = dispKind[i-1];
						dispID[i] = dispID[i-1];
						dispY[i] = dispY[i-1];
					}
					dispKind[tg] = (byte)_dispKind;
					dispID[tg] = (short)_dispID;
					dispY[tg] = (short)_dispY;
					break;
				}
			}
			if( tg == dispNumber ){
				// 末尾追加
				dispKind[tg] = (byte)_dispKind;
				dispID[tg] = (short)_dispID;
				dispY[tg] = (short)_dispY;
			}

			dispNumber++;
		}

	}
	
	public void reset(){

		backup();

		dispNumber = 0;
		isSetLastData = false;

		for(int i=0;i<disped.length;i++) disped[i]=false;
	}
	
	/**
	 * Restores the snapshot only once per reset.
	 */
	public void setLastData(){
		if (isSetLastData == true) return;
		
		for(int i=0;i<disped.length;i++) disped[i]=false;
		dispNumber = lastdispNumber;

		for(int i=0;i<lastdispNumber;i++){
			dispID[i] = lastdispID[i];
			dispKind[i] = lastdispKind[i];
			dispY[i] = lastdispY[i];
		}

		isSetLastData = true;
	}
}
