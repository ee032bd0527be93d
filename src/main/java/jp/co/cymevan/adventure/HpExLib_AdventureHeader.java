package jp.co.cymevan.adventure;

//アドベンチャー処理の共通ヘッダ（定数は使われていない）
public interface HpExLib_AdventureHeader {
}
