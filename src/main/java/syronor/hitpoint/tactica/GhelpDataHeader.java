/*
 * Holds the game's help screen text as string tables in Japanese and in English. It has no methods
 * or logic. Each language has three tables that share one index scheme: a list of six category
 * titles, a jagged list of topic titles for each category, and a three-level table holding the
 * body lines of each topic. A caller picks category i, then topic j, and reads the topic title at
 * [i][j] and the body array at [i][j]. Both languages have 2, 12, 2, 3, 1 and 5 topics in the six
 * categories, so the same indexes address the same topic in either language.
 */
package syronor.hitpoint.tactica;

/**
 * A plain data holder with no constructor of its own. The default constructor runs every field
 * initializer, so each new instance builds fresh arrays. All fields are public, non-static and
 * non-final, so any caller holding an instance can read an element or replace it in place, and
 * that change is seen only through that instance.
 */
public class GhelpDataHeader {
	/**
	 * Japanese category titles, one per top-level help group. Index i here is the same index i
	 * used for helpListSub and for the body table, so the six entries must stay in that order. For
	 * example, entry 1 is the battle category, and it owns the 12 battle topics in helpListSub[1].
	 * Adding or removing a category means changing all three Japanese tables together, or a lookup
	 * will go out of range or show the wrong text.
	 */
	public String helpListMain[] =
	{
		"基本操作",
		"戦闘の説明",
		"メニュー画面説明",
		"ステータス項目説明",
		"スキルツリー説明",
		"ゲームのヒント"
	};
	/**
	 * Japanese topic titles, grouped by category into rows of different lengths: 2, 12, 2, 3, 1
	 * and 5. A caller should read the length of each row rather than assume a fixed width. Entry
	 * [i][j] names the body page at helpMain[i][j]. For example, [1][3] is the weapon-type topic
	 * and pairs with the weapon-range text in helpMain[1][3]. Inserting a title in the middle of a
	 * row shifts every later topic, so the matching body entry must be inserted at the same
	 * position.
	 */
	public String helpListSub[][] =
	{
		{
			"全体マップでの操作について",
			"町での操作について"
		},
		{
			"勝敗条件について",
			"戦闘での流れについて",
			"コマンドについて",
			"武器タイプについて",
			"反撃について",
			"魔法について",
			"地形について",
			"宝袋について",
			"経験値の獲得について",
			"敵の落とすアイテムについて",
			"撤退について",
			"便利機能について"
		},
		{
			"メニュー項目について",
			"TCPショップについて"
		},
		{
			"基本ステータスについて",
			"耐性について",
			"状態異常の種類と効果について"
		},
		{
			"スキル習得について"
		},
		{
			"敵が強くて先に進めない",
			"お金が足りない",
			"選択肢について",
			"戦闘の高速化について",
			"周回、引き継ぎプレイについて"
		}
	};	
	
	
		
	
//help
	public String helpMain[][][] =
	{
//0
		{
//0,0	全体マップでの操作について	
			{ 
				"全体マップで任意の行き先を","",
				"選択すると、キャラクターが","",
				"その場所まで移動します","","","",
				"再度、行き先を選択することで","",
				"その場所へ入ることができます","","","",
				"物語の進行状況によっては","",
				"目的地までの道程に","",
				"戦闘へと突入する場所があります","","","",
				"その場合、版図を示す旗の色で","",
				"判断が可能となります","","","",
				"　■青色の旗","",
				"　　自軍版図となり自由な移動が","",
				"　　可能です","",
				"　　また、フリーマップでいつでも","",
				"　　戦闘を行えます","","","",
				"　■赤色の旗","",
				"　　敵対する版図となり","",
				"　　その場所での戦闘を行わない限り","",
				"　　先の場所へは移動できません","","","",
				"　■旗が立っていない場合","",
				"　　物語の進行状況によっては","",
				"　　旗が立っていない無印の場所が","",
				"　　出現しますが、その場合でも","",
				"　　移動やフリーマップでの戦闘が","",
				"　　行えます",""
			},
//0,1	町での操作について	
			
			{ 
				"町では行き先を選択することで","",
				"各施設を利用することができます","","","",
				"　■道具屋","",
				"　　戦闘で使用する消耗品を","",
				"　　購入することができます","","","",
				"　■武具屋","",
				"　　武器や防具、アクセサリを","",
				"　　購入することができます","","","",
				"　※道具屋や武具屋の商品は","",
				"　　物語の進行に応じて変わります","","","",
				"　■酒場","",
				"　　酒場のマスターから情報を","",
				"　　聞くことができたり、クエストの","",
				"　　受注や達成報告を行えます","","","",
				"　※新たなクエストは物語の進行や","",
				"　　関連するクエストを","",
				"　　達成することで増えていきます",""
			}
		},
//1
		{

//1,0 勝敗条件について
			{
				"戦闘に突入すると、勝利のための","",
				"条件や、敗北する条件が表示されます","","","",
				"勝利条件を達成することで","",
				"戦闘勝利となります",""
			},
//1,1 戦闘での流れについて			
			{
				"戦闘へと突入すると、出撃する","",
				"キャラクターを選択する","",
				"準備画面へと移ります","","","",
				"戦闘が開始されると、敵味方含む","",
				"全キャラクターのうち素早さの","",
				"高い順から行動を開始します","","","",
				"また、行動を終えたキャラクターが","",
				"次に行動できるまでの時間は","",
				"素早さを基準として、直前に","",
				"どのような行動を取ったかによって","",
				"変動します",""
			},
//1,2 コマンドについて
			{
				"戦闘では以下のコマンドが","",
				"使用できます","","","",
				"　■移動","",
				"　　キャラクターの動ける範囲へと","",
				"　　移動を行います","",
				"　　また、待機を除く他の行動を","",
				"　　取った後でも移動は可能です","","","",
				"　■攻撃","","　　装備武器による","",
				"　　物理攻撃を行います","","","",
				"　■スキル","",
				"　　ＳＰを消費してキャラクターの","",
				"　　強力な必殺技を発動します","","","",
				"　■アイテム","",
				"　　所持アイテムを選択し","",
				"　　使用することができます","","","",
				"　■待機","",
				"　　待機方向を決定し、","",
				"　　キャラクターの行動を終える","",
				"　　コマンドです","","","",
				"　　また、キャラクターの待機する","",
				"　　向きによって攻撃を受けた際の","",
				"　　ダメージ量が変動します","","","",
				"　　　［横からの攻撃］","",
				"　　　　ダメージ量が少し増えます","","","",
				"　　　［背後からの攻撃］","",
				"　　　　ダメージ量がとても増えます",""
			},
//1,3 武器タイプについて
			{
				"装備武器によって射程や","",
				"攻撃範囲が異なります","","","",
				"　■片手剣、両手剣、杖","",
				"　　隣接するマスに攻撃を行います","",
				"　　移動できない高さにいる対象には","",
				"　　攻撃できません","","","",
				"　■槍","",
				"　　隣接するマスから２マス目までの","",
				"　　対象を攻撃することができます","",
				"　　２マス目の対象を攻撃する際、","",
				"　　１マス目に敵味方がいる場合は","",
				"　　同じくダメージを受けます","",
				"　　移動できない高さにいる対象には","",
				"　　攻撃できません","","","",
				"　■弓","",
				"　　攻撃射程が長く、高さに","",
				"　　影響されず攻撃を行えます","",
				"　　ただし、自分から２マス分の","",
				"　　範囲にいる対象への攻撃は","",
				"　　行えません","","","",
				"　■銃","",
				"　　弓と同じく射程が長く、高さに","", 					"　　影響されず攻撃が行えます","",
				"　　また、弓と異なり自分の隣接する","",
				"　　範囲にいる対象へも攻撃が","",
				"　　可能です",""
			},
//1,4 反撃			について			
			{
				"相手から攻撃を受けた際、","",
				"自分の通常攻撃範囲内であれば","",
				"自動で反撃を行います","","","",
				"反撃を行うと、通常攻撃時の","",
				"半分のダメージを相手に与えます","",
				"反撃のダメージを増やすスキルも","",
				"存在します","","","",
				"なお、範囲スキルや魔法など","",
				"反撃できない攻撃も存在します",""
			},
//1,5 魔法について			
			{
				"魔法には以下の種類があります","","","",
				"　■属性魔法","",
				"　　属性を持つ攻撃魔法で","",
				"　　魔法威力の他、発動者の","",
				"　　魔法攻撃力が影響します","","","",
				"　■状態異常魔法","",
				"　　対象に状態異常を付加する魔法で","",
				"　　状態異常の付加確率は","",
				"　　魔法によって異なります","","","",
				"　■弱体/強化魔法","",
				"　　敵のステータスを一時的に","",
				"　　弱体させたり、味方を一時的に","",
				"　　強化させることのできる魔法です","","","",
				"　■回復魔法","",
				"　　味方の体力を回復させる魔法です","",
				"　　魔法威力の他、発動者の","",
				"　　魔法攻撃力が影響します",""
			},
//1,6 地形について			
			{
				"地形には以下の種類が存在し、","",
				"それぞれ効果が異なります","","","",
				"　■高低差","",
				"　　低い場所に対して攻撃が","",
				"　　命中しやすく回避しやすいという","",
				"　　利点があります","",
				"　　なお、段差を１段登るためには","",
				"　　移動力を１消費します","","","",
				"　■水路","",
				"　　とどまっている場合、","",
				"　　命中しにくく、著しく回避が","",
				"　　しにくい不利な地形です","",
				"　　また、移動力も大幅に消費します","","","",
				"　■草地","",
				"　　少しだけ回避しやすい地形です","","","",
				"　■砂地","",
				"　　少しだけ命中しやすい地形です","","","",
				"　■道","",
				"　■板張りの道","",
				"　　なにも影響しない地形です","","","",
				"　■雪の平地","",
				"　　少しだけ回避、命中しにくい","",
				"　　地形です","","","",
				"　■凍結した道","",
				"　■ぬかるみ","",
				"　　少しだけ回避しにくい地形です",""
			},
//1,7 宝袋について			
			{
				"戦闘を行う場所には、宝袋が","",
				"配置されている場合があります","","","",
				"プレイヤーキャラクターが","",
				"宝袋のあるマスに進むことによって、","",
				"そのプレイヤーの行動後に","",
				"アイテムを手に入れることができます","","","",
				"獲得したアイテムは戦闘勝利後の","",
				"リザルト画面を経て、その後に","",
				"使用することが可能となります","","","",
				"なお、宝袋は一度取ると","",
				"二度と現れることはありません",""
			},
//1,8 経験値の獲得について			
			{
				"敵を倒した際に得られる経験値は","",
				"戦闘勝利後に生存している","",
				"出撃キャラクターに入ります",""
			},
//1,9 敵の落とすアイテムについて			
			{
				"敵を撃破した時、アイテムを","",
				"落とすことがあります","","","",
				"敵の落としたアイテムは戦闘勝利後の","",
				"リザルト画面で獲得します","","","",
				"落とすアイテムは敵によって異なります",""
			},
//1,10 撤退について			
			{
				"一度戦闘勝利したマップは","",
				"自軍版図となり、いつでも戦闘が","",
				"できるフリーマップとなります","","","",
				"フリーマップの戦闘では","",
				"いつでも撤退することが可能です","","","",
				"撤退した場合、それまでに獲得した","",
				"宝袋や経験値などは","",
				"得られませんのでご注意ください",""
			},
//1,11 便利機能について			
			{
				"戦闘では以下の便利機能を","",
				"使用できます","","","",
				"　■キャラクターショートカット","",
				"　　戦闘画面左側にある","",
				"　　行動表示バーの任意アイコンを","",
				"　　選択すると、選択された対象に","",
				"　　カメラが移動します","","","",
				"　　また、画面のスクロールで","",
				"　　どの地点にカメラが移っていても","","　　画面右上にある白い照準ボタンを","",
				"　　選択することで","",
				"　　現在の行動キャラクターに","",
				"　　移動します","","","",
				"　■倍速機能","",
				"　　戦闘画面左上の丸いボタンを","",
				"　　選択すると、キャラクターの","",
				"　　移動や攻撃のスピードを速める","",
				"　　ことができます","",
				"　　スピードは２倍から３倍まで","",
				"　　選択可能です",""
			}
		},
//2
		{
//2,0 メニュー項目について
			{
				"メニュー画面には","",
				"以下の項目があります","","","",
				"　■ステータス","",
				"　　キャラクターを選択すると","",
				"　　そのキャラクターの詳細な","",
				"　　情報が確認できます","","","",
				"　■スキル","",
				"　　キャラクターが戦闘で使用する","",
				"　　スキルを覚えたり","",
				"　　すでに覚えたスキルのレベルを","",
				"　　上げることができます","",
				"　　スキルの習得やレベルアップは","",
				"　　熟練ポイントを消費します","","","",
				"　■装備","",
				"　　キャラクターの装備を","",
				"　　変更する画面です","","","",
				"　　キャラクターが装備できるものは","",
				"　　手に持つ武器や盾と","",
				"　　体・頭防具です","",
				"　　また、ステータスにボーナスを","",
				"　　得られるアクセサリも最大二つ","",
				"　　装備することができます","","","",
				"　■アイテム","",
				"　　冒険で手に入れたアイテムを","",
				"　　確認することができます","","","",
				"　■道しるべ","",
				"　　［ストーリー］","",
				"　　　物語の状況を確認できる","",
				"　　　情報が表示されます","","","",
				"　　［クエスト］","",
				"　　　町の酒場で見た","",
				"　　　依頼の状況を確認できます","","","",
				"　　［ヘルプ］","",
				"　　　本作の遊び方などが","",
				"　　　確認できます","","","",
				"　■称号","",
				"　　冒険を進める中で、特定の条件を","",
				"　　満たして獲得した称号を","",
				"　　確認できます","","","",
				"　　また、一部の称号を達成すると","",
				"　　TCPを獲得できます","",
				"　　※TCPの獲得は全セーブデータ","",
				"　　　共通となり、一度獲得した場合","",
				"　　　他のセーブデータでは獲得","",
				"　　　できません","","","",
				"　■セーブ/ロード","",
				"　　冒険を記録したり、記録した他の","",
				"　　データを再開することができます","","","",
				"　■オプション","",
				"　　音量やメッセージスピードなど","",
				"　　様々な設定が行えます",""
			},
//2,1 TCPショップについて
			{
				"メニュー内ショップは","",
				"物語をより有利に進めるための","",
				"アイテムなどを販売しています","","","",
				"ショップでは","",
				"TCP（タクティカルポイント）を","",
				"消費して購入することができます","","","",
				"TCPは、冒険を進めると","",
				"手に入ることがあります","","","",
				"ショップのアイテムを","",
				"購入しなくても、本作を最後まで","",
				"プレイすることは可能です","","","",
				"なお、所持しているTCPや","",
				"一度購入したブースター機能は","",
				"全セーブデータ共通となります","","","",
				"また、TCPショップで販売している","",
				"アイテムの所持情報は、","",
				"本作のゲームクリアデータを","",
				"ロードした際のニューゲームで","",
				"引き継げます",""
			}
		},
//3
		{
//3,0 基本ステータスについて
			{
				"基本ステータスには","",
				"以下の項目があります","","","",
				"　■レベル","",
				"　　キャラクターの成長を示す値です","",
				"　　最大１５０まで成長できます","","","",
				"　■ＨＰ","",
				"　　キャラクターの生命力を表します","",
				"　　「０」になると戦闘不能となり、","",
				"　　アイテムやスキルを使わない限り","",
				"　　戦闘への復帰はできません","","","",
				"　■ＳＰ","",
				"　　スキルの発動に必要となる値です","",
				"　　強力なスキルほど、多くのＳＰを","",
				"　　必要とします","","","",
				"　■物理攻撃力","",
				"　　物理での攻撃の強さを表します","","","",
				"　■物理防御力","",
				"　　物理攻撃に対する","",
				"　　防御の強さを表します","","","",
				"　■魔法攻撃力","",
				"　　魔法攻撃の強さを表します","","","",
				"　■魔法防御力","",
				"　　魔法攻撃に対する","",
				"　　防御の強さを表します","","","",
				"　■筋力","",
				"　　力の強さを表します","",
				"　　物理攻撃力に大きく影響します","","","",
				"　■体力","",
				"　　頑強さを表します","",
				"　　ＨＰや物理防御力に","",
				"　　大きく影響します","","","",
				"　■魔力","",
				"　　魔法を操る強さを表します","",
				"　　魔法攻撃力やＳＰに","",
				"　　大きく影響します","","","",
				"　■精神力","",
				"　　心の強さを表します","",
				"　　魔法防御力やＳＰに","",
				"　　大きく影響します","","","",
				"　■器用さ","",
				"　　腕前を表します","",
				"　　ＨＰや物理攻撃力、物理防御力","",
				"　　戦闘でのクリティカル率など","",
				"　　様々な箇所に影響します","","","",
				"　■素早さ","",
				"　　俊敏さを表します","",
				"　　戦闘での行動順や","",
				"　　回避率などに影響します","","","",
				"　■運","",
				"　　運のよさを表します","",
				"　　戦闘でのクリティカル率や","",
				"　　回避率に影響します","","","",
				"　※素早さと運を除くステータスは","",
				"　　キャラクターのレベルアップで","",
				"　　増加していきます",""
			},
//3,1 耐性について
			{
				"耐性には、魔法耐性と","",
				"状態異常への耐性が存在します","","","",
				"これらはキャラクターごとに設定され","",
				"装備やスキルツリーによる強化以外で","",
				"成長することはありません","","","",
				"　■魔法耐性","",
				"　　炎、氷、土、天","",
				"　　それぞれの属性の耐性を表します","","","",
				"　　この値が高いほど、","",
				"　　それぞれの属性攻撃による","",
				"　　ダメージが減少します","","","",
				"　■状態異常耐性","",
				"　　毒、暗闇、麻痺、気絶、不動","",
				"　　それぞれの状態異常耐性を","",
				"　　表します","","","",
				"　　この値が高いほど、各状態異常に","",
				"　　かかりにくくなります",""
			},
//3,2 状態異常の種類と効果について
			{
				"各状態異常の種類と、","",
				"その効果については以下のとおりです","","","",
				"　■毒状態","",
				"　　そのキャラクターの行動後に","",
				"　　ダメージを受けます","","","",
				"　■暗闇状態","",
				"　　そのキャラクターの命中率が","",
				"　　半減します","","","",
				"　■麻痺状態","",
				"　　そのキャラクターの行動時に","",
				"　　一定の確率で攻撃などの行動が","",
				"　　行えなくなります","","","",
				"　■不動状態","",
				"　　そのキャラクターの移動が","",
				"　　行えなくなります","","","",
				"　■気絶状態","",
				"　　一度だけ、自分の行動順を","",
				"　　スキップします","","","",
				"　　　［解除条件］","",
				"　　　　戦闘終了、戦闘不能","",
				"　　　　時間経過、アイテム、スキル","","","",
				"　■戦闘不能状態","",
				"　　戦闘に参加できなくなり","",
				"　　また、戦闘終了後に経験値が","",
				"　　入らなくなります","",
				"　　　［解除条件］","",
				"　　　　戦闘終了（経験値なし）","",
				"　　　　アイテム、スキル","","","",
				"　■ノックバック","",
				"　　スキルの中には対象を","",
				"　　１マス後方に弾き飛ばす","",
				"　　ノックバック効果を持つものが","",
				"　　存在します","",
				"　　ノックバックは対象の後方に","",
				"　　移動できるマスがない場合には","",
				"　　発動しません",""
			}
		},
		{
//4,0 スキル習得について
			{
				"メニュー画面から行う","",
				"スキル習得では、熟練ポイントを","",
				"消費してスキルを覚えることが","",
				"できます","","","",
				"すでに覚えたスキルを","",
				"レベルアップさせると、効果が","",
				"より強力になります","","","",
				"スキルはツリー形式となり、","",
				"新たなスキルを覚えるためには","",
				"関連するスキルを特定のレベルまで","",
				"上げる必要があります","","","",
				"熟練ポイントは、物語を進めると","",
				"手に入れられ、ゲームクリア後","",							                               "データロードからのニューゲームでも","",
				"状態は引き継がれます","","","",
				"また、熟練ポイントは","",
				"各キャラクターごとに存在します",""
			}
		},
		{
//5,0  敵が強くて物語を進めることが
			{
				"敵が強くて物語を進めることが","",
				"できなくなった場合には","",
				"フリーマップでレベル上げをすると","",
				"よいでしょう","","","",
				"また、より強力な武器や防具を","",
				"購入すると今まで苦戦していた敵にも","",
				"勝つことができるようになります",""
			},
//5,1 お金が足りず装備が買えない時には
			{
				"お金が足りず装備が買えない時には","",
				"クエストがオススメです",""
			},
//5,2 イベント中の選択肢によって
			{
				"イベント中の選択肢によって","",
				"物語が変化する場合があります",""
			},
//5,3 お使いの端末によっては戦闘中の
			{
				"お使いの端末によっては戦闘中の","",
				"動作が重くなる場合があります","","","",
				"その際は以下の機能を","",
				"使用することによって改善されます","","","",
				"　■倍速ボタン","",
				"　　戦闘画面左上の丸いボタンで","",
				"　　戦闘のスピードを","",
				"　　通常/２倍/３倍の三段階で","",
				"　　切り替えられます","","","",
				"　■描画モード：速度優先　設定","",
				"　　メニュー内「オプション」から","",
				"　　設定できる機能です","","","",
				"　　設定を「ON」にすると、キャラクターの","",
				"　　動きがややカクつきますが","",
				"　　速度が改善されます",""
			},
//5,4 周回、引き継ぎプレイについて
			{
				"本作をクリアすると敵が強くなる","",
				"ハードモードが解放されます","","","",
				"クリアデータをロードすることで","",
				"　・所持Gold","",
				"　・スキルの習得状況","",
				"　・熟練ポイント","",
				"　・メニュー内ショップで購入した","",
				"　　アイテムやアクセサリ","",
				"これらを引き継いだ状態で","",
				"ゲームを初めからプレイでき、","",
				"自由度の高いスキル育成や","",
				"多くのアクセサリでの戦術が","",
				"お楽しみいただけます","","","",
				"より難易度の高い状態でプレイしたい","",
				"場合には、タイトル画面の","",
				"NewGameからハードモードを","",
				"選択することで歯応えのある戦闘を","",
				"お楽しみいただけます",""
			}
		}
	};
	
	
	/**
	 * English category titles in the same order as helpListMain, so the same index picks the same
	 * category in either language. For example, index 5 is "Game Hints" here and the game-hint
	 * group in the Japanese list. A language switch only has to change which array is read.
	 */
	public String helpListMain_eng[] =
	{
		"Basic Controls",
		"Battles",
		"The Menu Screen",
		"Status Items",
		"The Skill Tree",
		"Game Hints"
	};
	/**
	 * English topic titles with exactly the same row lengths as helpListSub: 2, 12, 2, 3, 1 and 5.
	 * An index pair checked against the Japanese table is therefore also valid here. For example,
	 * [1][3] is "Weapon Types" and pairs with helpMain_eng[1][3]. Some titles in row 5 are short
	 * hint phrases rather than topic names, but their positions still match the Japanese ones one
	 * for one.
	 */
	public String helpListSub_eng[][] =
	{
		{
			"Controls On The Overall Map",
			"Controls In Towns"
		},
		{
			"Conditions For Victory And Defeat",
			"The Flow Of Battles",
			"Commands",
			"Weapon Types",
			"Counterattacks",
			"Magic",
			"Geographical Features",
			"Treasure Bags",
			"Gained Experience",
			"Items Dropped By Enemies",
			"Retreat",
			"Useful Functions"
		},
		{
			"Menu Items",
			"The TCP Shop"
		},
		{
			"Basic Statuses",
			"Resistance",
			"Abnormal States: Types And Effects"
		},
		{
			"Skill Acquisition"
		},
		{
			"The enemy is too strong...",
			"You don't have enough money...",
			"Choices",
			"Speeding up battles",
			"Replaying"
		}
	};	
	

	/**
	 * English help bodies, with the same outer and per-category shape as the Japanese body table.
	 * Only the number of lines inside each topic differs between the two languages. For example,
	 * the money hint at [5][1] has 6 entries here (three text lines, each followed by an empty
	 * string), but only 4 entries in the Japanese version. So any paging or scrolling must use the
	 * length of the array being shown, not the length from the other language. Text lines are
	 * mostly followed by an empty string, and runs of extra empty strings separate paragraphs. A
	 * few entries are a single space rather than empty, in topics [5][0] and [5][3]. Several
	 * topics end with extra empty entries, and topic [2,1] ends with a trailing comma, which Java
	 * accepts in array initializers. Lines beginning with a full-width space and a square mark are
	 * the sub-item headings.
	 */
	public String helpMain_eng[][][] =
	{
//0
		{
//0,0 Controls on the Overall Map	
			{
				"On the Overall Map, if you select a destination,","",
				"the character(s) will move to that destination.","","","",
				"By selecting the destination once more, it is","",
				"possible to enter that location.","","","",
				"Depending on how far you have progressed","",
				"through the story, you may have to engage in","",
				"battle on your way to your destination.","","","",
				"It is possible to judge this using the colored","",
				"flags on the map, which mark territory.","","","",
				"　■ Blue flags","",
				"Your own territory, a Free Map.","",
				"You can move around freely.","",
				"Also, you can wage battles at any time on a","",
				"Free Map.",
				"","","", 
				"　■ Red flags","",
				"Enemy territory.","",
				"You will not be able to move on past this point","",
				"without entering into battle.",
				"","","",
				"　■ No flags","",
				"As the story progresses, there may be","",
				"locations with no flags. In these locations it is","",
				"possible to move freely, and to wage battles","",
				"(the location is a Free Map).","","","",
				"",""				
			},
//0,1 Controls in Towns
			
			{
				"By choosing a location within a town, it is","",
				"possible to make use of various facilities.","","","",
				"　■ Supply Shops","",
				"You can buy supplies which can be used","",
				"in battles.","","","",

				"　■ Accessory Shops","",
				"You can buy weapons, armor, accessories,","",
				"etc.","","","",
				"※ Items in Supply Shops and Accessory Shops","",
				"change as the story progresses.","","","",

				"　■ Taverns","",
				"You can get information from tavern keepers,","",
				"and you can also take on requests and report","",
				"completed requests.","","","",
				"※ New requests increase as the story","",
				"progresses, and as connected requests are","",
				"completed.",""				

			}
		},
//1
		{

//1,0 Conditions for Victory and Defeat	
			{
				"When you engage in battle, the conditions for","",
				"victory and defeat are displayed.","","","",
				"You will be victorious in the battle if you ","",
				"achieve the conditions for victory.",""				
			},
//1,1 The Flow of Battles
			{
				"When you engage in battle, you will be taken","",
				"to the preparation screen, where you can","",
				"choose the characters to take part in the","",
				"battle.","","","",

				"When the battle starts, the participants","",
				"(both allies and enemies) take their turns in ","",
				"order of AGL.","","","",

				"Also, when a character finishes a turn, the","",
				"time until his/her next turn is based on AGL,","",
				"but changes depending on what the previous","",
				"action was.",""				

			},
//1,2 Commands
			{
				"The following commands can be used in ","",
				"battles:","","","",

				"　■ Move","",
				"Move the character within the area in which ","",
				"they can move.","",
				"Move can also be used after other actions","",
				"(Standby excepted).","","","",

				"　■ Attack","",
				"Mount a Physical Attack with equipped","",
				"weapons.","","","",
				"　■ Skills","",
				"Use SP to launch characters' powerful killer","",
				"techniques.","","","",
				"　■ Items","",
				"Select an owned item, and make use of it.","","","",
				"　■ Standby","",
				"Decide the character's Standby direction, and","",
				"finish the character's turn.","","","",
				"If the character is the subject of an attack,","",
				"the amount of damage varies depending on","",
				"the Standby direction.","","","",
				"　　［Attacks from the side］","",
				"Damage is increased slightly.","","","",
				"　　［Attacks from the rear］","","Damage is increased greatly.","","","","",""				
			},
//1,3 Weapon Types
			{
				"Depending on the weapons equipped, the range","",
				"and the scope of the attack differ.","","","",

				"　■ Single- & Double-handed Swords, Staffs","",
				"Can attack neighboring squares.","",
				"Targets in places that are too high to move to ","",
				"cannot be attacked.","","","",
				
				"　■ Spears","",
				"Can attack neighboring squares, and squares","",
				"two away from the attacker. ","",
				"When attacking a target two squares away,","",
				"any enemy or ally in the intervening square","",
				"will sustain the same damage.","",
				"Targets in places that are too high to move to ","",
				"cannot be attacked.","","","",
				
				"　■ Bows","",
				"Have a long attack range, and can attack","",
			    	"irrespective of height.","",
				"However, targets one or two squares away ","",
				"from the attacker cannot be attacked.","","","",
				
				"　■ Guns","",
				"Like bows, have a long attack range, and can","",                                                                                   "attack irrespective of height.","",
				"Unlike bows, can also attack targets one or","",
				"two squares away from the attacker.","","","",				

				"",""				

			},
//1,4 Counterattacks
			{
				"When you are attacked by an opponent, if the","",
				"opponent is in range of your normal attack,","",
				"you will automatically counterattack.","","","",
				"When you counterattack, you will inflict on the","",
				"opponent half the damage of your normal","",
				"attack.","",
				"There are skills which can increase the damage","",
				"of a counterattack.","","","",
				"There are some attacks against which","",
				"counterattacks cannot be used, for example","",
				"Range Skills and Magic.",""							

			},
//1,5 Magic
			{
				"The following types of magic exist:","","","",

				"　■ Element Magic","",
				"Attack Magic which has an Element.","",
				"As well as the power of the magic, the user's","",
				"MATK also has an influence.","","","",
				
				"　■ Abnormal State Magic","",
				"Magic to cast the target into an Abnormal State.","",
				"The possibility of being cast into an Abnormal","",
				"State depends on the magic.","","","",
				
				"　■ Weakening / Strengthening Magic","",
				"Magic to temporarily weaken the enemy's","",
				"Statuses, and temporarily strengthen allies.","","","",
				
				"　■ Recovery Magic","",
				"Magic to enable an ally's STM to recover.","",
				"As well as the power of the magic, the user's","",
				"MATK also has an influence.","","",""	
			},
//1,6 Geographical Features
			{
				"The following geographical features exist,","",
				"each with their own effects.","","","",
				"　■ Sloping ground","",
				"An attack against lower ground has benefits:","",
				"Accuracy increases, and Evasion becomes","",
				"easier.","",
				"Going up one level of a slope uses one unit",
				"",
				"of MTP (Motion Power).","","","",
				
				"　■ Waterways","",
				"An inconvenient geographical feature.","",
				"Accuracy decreases, and Evasion becomes","",
				"more difficult.","",
				"Also, much MTP (Motion Power) is used.","","","",
				
				"　■ Grassland","",
				"Evasion becomes a little easier.","","","",
				
				"　■ Sandy ground","",
				"Accuracy increases just a little.","","","",
				
				"　■ Roads","",
				"　■ Wooden roads","","Have no effect.","","","",
				
				"　■ Snowy plains","",
				"Evasion becomes a little more difficult, and","",
				"Accuracy decreases a little.","","","",
				
				"　■ Frozen roads","",
				"　■ Mud","","Evasion becomes a little more difficult.",""				
			},
//1,7 Treasure Bags
			{
				"There are sometimes Treasure Bags at","",
				"battle sites.","","","",
				
				"If a playing character moves to a square where","",
				"there is a Treasure Bag, that character can","",
				"gain items at the end of his/her turn.","","","",
				
				"The gained items are shown on the result","",
				"screen after the battle has been won, and","",
				"become available for use after that.","","","",
				
				"When you take a Treasure Bag, it will not ","",
				"appear again.","","",""				
			},
//1,8 Gained Experience			
			{
				"Experience gained when an enemy is felled","",
				"is applied to attacking characters surviving","",
				"after the battle has been won.",""							
			},
//1,9 Items Dropped By Enemies		
			{
				"When you attack an enemy, that enemy may drop","",
				"items.","","","",
				
				"Items dropped by enemies are gained after being","",
				"shown on the result screen when the battle has","",
				"been won.","","","",
				
				"Dropped items differ from enemy to enemy.",""				
				
			},
//1,10 Retreat			
			{
				"A map where you have been victorious once","",
				"becomes your own territory, and also becomes","",
				"a Free Map, where you can wage battles at any","",
				"time.","","","",
				
				"During a battle on a Free Map, you can retreat","",
				"at any time.","","","",
				
				"Be careful: if you retreat, Treasure Bags and ","",
				"Experience, etc., gained up until that point will","",
				"be lost.",""				

			},
//1,11 Useful Functions		
			{
				"In battles, you can make use of the following","",
				"useful functions:","","","",
				
				"　■ Character Shortcuts","",
				"If you select an icon on the movement display","",
				"bar on the left of the display screen, the camera","",
				"will move to the selected target.","","","",
				
				"Also, wherever the camera moves because of","",
				"the scrolling of the screen, by pressing the ","",
				"white target button at the top-right of the","",
				"screen, you can move the camera to the","",
				"character whose turn it is currently.","","","",
				
				"　■ Speed Function","",
				"By pressing the round button at the","",
				"top-left of the battle screen, you can increase","",
				"the speed of characters' movements and","",
				"attacks.","",
				"You can choose from double or triple the","",
				"normal speed.","","","",
				
				"",""				
				
			}

				
		},
//2
		{
//2,0 Menu Items	
			{				
				"On the Menu screen, there are the following","",
				"items:","","","",
				
				"　■ Statuses","",
				"Check detailed information about the","",
				"selected character.","","","",
				
				"　■ Skills","",
				"Acquire new skills which can be used by","",
				"characters in battle, and increase the level of","",
				"already-acquired skills.","",
				"Acquiring skills and increasing levels use up","",
				"Proficiency Points.","","","",
				
				"　■ Equipment","",
				"Change the characters' equipment from this","",
				"screen.","","","",
				
				"Characters can be equipped with weapons and","",                                                                                  "shields that can be held in the hand, and","",
				"armor to protect the body and the head.","",
				"Also, characters can be equipped with a","",
				"maximum of two accessories which can give","",
				"bonuses to Statuses.","","","",
				
				
				"　■ Items","",
				"Check items you have gained during the ","",                                                                                  "adventure.","","","",
				
				"　■ Signposts","",
				"　　［Story］","",
				"See information allowing you to check your","",
				"progress through the game.","","","",
				
				"　　［Requests］","",
				"Check the status of requests seen in the","",
				"taverns in the various towns.","","","",
				
				"　　［Help］","",
				"Check how to play the game, etc.","","","",
				
				"　■ Titles","",
				"As you progress through the adventure and","",
				"meet certain conditions, you will gain titles.","","","",
				
				"Also, when you gain certain titles, you will also","",
				"gain TCP.","",
				"※ TCP gained is available across all saved","",
				"data, but once gained cannot be gained again","",
				"in other saved data.","","","",
				
				"　■ Save and Load","",
				"Save your progress through the adventure,","",
				"or reopen already-saved data.","","","",
				
				"　■ Options","",
				"Change various settings, such as volume or","",
				"message display speed.","",
				"","","","", 
				"","","","",
				""				

			},
//2,1 The TCP Shop			
			{
				"The shop in the Menu sells items that can","",
				"make your progress through the adventure","",
				"more smooth.","","","",
				
				"You can make purchases in this shop by using","",
				"TCP (Tactical Points).","","","",
				
				"You can gain TCP as you progress through","",
				"the adventure.","","","",
				
				"You can play right to the end of the main story","",
				"even without purchasing any items from this","",
				"shop.","","","",
				
				"The TCP you own and any Booster Functions","",
				"you have purchased are shared across all","",
				"saved data.","","","",
				
				"Also, purchase data for items on sale in the ","",
				"TCP shop is carried over to a new game when","",
				"you load completed game data.","",
				"","","","","","", 
			}
		},
//3
		{
//3,0 Basic Statuses			
			{
				"Basic Statuses consist of the following:","","","",
				
				"　■ Level","",
				"A value indicating a character's growth.","",
				"This can reach a maximum of 150.","","","",
				
				"　■ HP","",
				"Indicates a character's life force.","",
				"If this drops to 0, the character becomes","",
				"unable to fight, and can only return to battles","",
				"if an item or skill is used.","","","",
				
				"　■ SP","",
				"A value necessary to use skills.","",
				"The more powerful the skill, the greater the","",
				"SP necessary.","","","",
				
				"　■ Physical Attack Strength (ATK)","",
				"Indicates the strength of a Physical Attack.","","","",
				
				"　■ Physical Defense Strength (DEF)","",
				"Indicates the strength of defense against a","",
				"Physical Attack.","","","",
				
				"　■ Magic Attack Strength (MATK)","",
				"Indicates the strength of a Magic Attack.","","","",
				
				"　■ Magic Defense Strength (MDEF)","",
				"Indicates the strength of defense against a","",
				"Magic Attack.","","","",
				
				"　■ Physical Strength (STR)","",
				"Indicates a character's strength.","",
				"Greatly affects ATK.","","","",
				
				"　■ Stamina (STM)","",
				"Indicates toughness.","",
				"Greatly affects HP and DEF.","","","",
				
				"　■ Magic Strength (MAG)","",
				"Indicates a character's ability to control magic.","",
				"Greatly affects MATK and SP.","","","",
				
				"　■ Spiritual Strength (SPT)","",
				"Indicates a character's mental strength.","",
				"Greatly affects MDEF and SP.","","","",
				
				"　■ Dexterity (DEX)","",
				"Indicates a character's skill.","",
				"Affects various Statuses, such as HP,","",
				"ATK, DEF, Critical Rate in battles, etc.","","","",
				
				"　■ Agility (AGL)","",
				"Indicates the character's agility.","",
				"Affects the order of turns in battles, Evasion","",                                                                                "Rate, etc.","","","",
				
				"　■ Luck","",
				"Indicates how good the character's luck is.","",
				"Affects Critical Rate and Evasion Rate in","",
				"battles.","","","",
				
				"※ Statuses other than AGL and Luck","",
				"are increased as the character's level goes up.","","","",
				"","","","",
				"","","","","",""				
			},
//3,1 Resistance			
			{
				"Two types of resistance exist: Magic Resistance","",
				"and Resistance to Abnormal States.","","","",
				
				"These are different for each character.","",
				"Resistance can only be developed by using","",
				"equipment, or strengthening by the Skill Tree.","","","",				
				
				"　■ Magic Resistance","",
				"Indicates resistance to each of the Elements:","",
				"Fire, Ice, Earth and Heaven.","","","",
				
				"The higher this value, the less the damage","",
				"sustained from each Element Attack.","","","",
				
				"　■ Abnormal State Resistance","",
				"Indicates resistance to each of the Abnormal","",
				"States: Poison, Darkness, Paralysis, Trance","",                                                                                  "and Immobility.","","","",
				
				"The higher this value, the less likely a","",
				"character is to be cast into an Abnormal State.","","","",				
				

			},
//3,2 Abnormal States: Types and Effects
			{
				"Abnormal States (ABS) and their effects","",
				"are as follows:","","","",

				"　■ Poison State","",
				"The character sustains damage after an","",
				"action.","","","",
				
				"　■ Darkness State","",
				"The character's Accuracy is halved.","","","",
				
				"　■ Paralysis State","",
				"On the character's turn, there is the possibility","",
				"that he/she will not be able to attack, etc.","","","",
				
				"　■ Immobility State","",
				"The character becomes unable to move.","","","",
				
				"　■ Trance State","",
				"The character's turn will be skipped, once only.","","","",
				
				"  ［Conditions for recovery］","",
				"At the end of battle, if the character becomes","",
				"unable to fight, as time passes, or with items","",
				"or skills.","","","",
				
				"　■ Inability to Fight","",
				"The character becomes unable to take part in","",
				"battle, and does not gain any Experience at","",
				"the end of the battle.","","","",
				
				"  ［Conditions for recovery］","",
				"At the end of battle (with no Experience),","",
				"with items or skills.","","","",
				
				"　■ Knockback","",
				"Some skills have the Knockback effect,","",
				"which hurls the target one square backwards.","","","",
				
				"If there is no square for the target to move","",				         "backwards to, the Knockback effect is not used.","","","","","","","",
				""				
			}
				
				
				
		},
//4
		{
//4,0 Skill Acquisition
			{
				"You can use Proficiency Points to acquire","",
				"new skills from the Skill Acquisition option on","",
				"the Menu screen.","","","",
				
				"If you increase the level of an already-acquired ","",                                                                                  "skill, the effect becomes more powerful.","","","",
				
				"Skills are in the form of a tree.","",
				"In order to acquire a new skill, it is necessary","",
				"to increase related skills to a certain level.","","","",
				
				"Proficiency Points can be obtained as you","",
				"progress through the story, and after completing","",
				"the game, if you start a new game by loading","",                                                                                     "saved data, the state of Proficiency Points will","",                                         "be maintained.","","","",
				
				"Proficiency Points exist for each character","",
				"separately.","","","","",""				
				


			}
		},
		{
//5,0  If enemies are too strong so you can't progress through the game
			{
				"If enemies are so strong that you cannot ","",
				"progress through the game, it may be a good","",
				"idea to increase your level on a Free Map.","",
				" ","",
				"Also, by purchasing more powerful weapons","",
				"and armor, you may be able to beat enemies","",
				"you weren't able to before.","","",""				
				
				
			},
//5,1 If you don't have enough money to buy equipment
			{
				"If you don't have enough money to buy supplies","",
				"or equipment, it's a good idea to consider","",
				"taking on requests.",""				
				
				
			},
//5,2 Depending on the choices you make in events
			{
				"Depending on the choices you make in events,","",
				"the course of the story may change.",""				
			},
//5,3 Depending on your device, movements in		
			{
				"Depending on your device, movements in","",
				"battle may be a little slow.","","","",
				
				"If this is the case, you can solve this problem","",
				"by using the following functions:","","","",
				
				"　■ Speed Button","",
				"Using the round button at the top-left of the ","",
				"battle screen, you can choose between normal","",
				"battle speed, double speed, or triple speed.","",
				" ","",
				"　■ 'Graphics mode: speed prioritized' Setting","",
				"This function can be set from the Options item","",
				"in the Menu.","","","",
				
				"If you set this function to 'On', the characters'","",
				"movements may become a little jerky, but the","",
				"speed will be improved.","","",""
				
				
				
			},
//5,4 Once you complete the game, you will be able
			{
				"Once you complete the game, you will be able","",
				"to play Hard Mode, where the enemies are","",
				"stronger.","","","",
				
				"If you load data from a completed game, you","",
				"can play from the beginning with the following","",
				"in the state they were before.","",
				"  ・Owned Gold","",
				"  ・State of acquired skills","",				
				"  ・Proficiency Points","",
				"  ・Items and accessories purchased from","",
				"     the shop within the Menu","",
				
				"You can enjoy developing skills with a high level","",
				"of freedom, and tactics with a large number","",
				"of accessories.","","","",
				
				"If you want to play a more difficult version of","",
				"the game, by selecting Hard Mode from the ","",
				"New Game option in the Menu, you can ","",
				"enjoy tougher and more rewarding battles.",""				
				
				
			}
		}
	};	

	
}
