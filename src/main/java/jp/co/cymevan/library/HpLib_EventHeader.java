package jp.co.cymevan.library;

//イベント処理の共通ヘッダ（定数は使われていない）
public interface HpLib_EventHeader {
}
