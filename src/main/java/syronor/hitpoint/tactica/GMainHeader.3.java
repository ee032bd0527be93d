package syronor.hitpoint.tactica;

// Constant declarations for equipment and event identifiers.
interface GMainHeader {
    /*===============================================================================
    
    
                        ********************************
                        ********************************
                               始まり
                        ********************************
                        ********************************
    
    ===============================================================================*/
    public static final int EVT_APP_DATA = 0;
    /**
     * Each EVT_DUNGEON_ value is its name's number plus 2, so EVT_DUNGEON_11 is 13 and
     * EVT_DUNGEON_21 is 23. The values rise by one with no gaps. Renumbering one of them means
     * shifting every later one to keep the run unbroken and the offset intact.
     */
    public static final int EVT_DUNGEON_11 = 13;
    public static final int EVT_DUNGEON_12 = 14;
    public static final int EVT_DUNGEON_13 = 15;
    public static final int EVT_DUNGEON_14 = 16;
    public static final int EVT_DUNGEON_15 = 17;
    public static final int EVT_DUNGEON_16 = 18;
    public static final int EVT_DUNGEON_17 = 19;
    public static final int EVT_DUNGEON_18 = 20;
    public static final int EVT_DUNGEON_19 = 21;
    public static final int EVT_DUNGEON_20 = 22;
    public static final int EVT_DUNGEON_21 = 23;
    /*===============================================================================
    
    
                        ********************************
                        ********************************
                               ここまで
                        ********************************
                        ********************************
    
    ===============================================================================*/
    
    // 装備データ1件あたりの要素数
    public static final int EQUIP_DATA_MAX = 10;
    /**
     * These ten offsets run from 0 to 9 with no gaps and fill exactly EQUIP_DATA_MAX slots. A new
     * field needs the next offset and a matching rise in EQUIP_DATA_MAX. Otherwise it would spill
     * into the next record or be cut off.
     */
    public static final int EQUIP_ICON = 0;
    public static final int EQUIP_MONEY = 1;
    public static final int EQUIP_BASE_NUM = 2;
    public static final int EQUIP_SKILL = 3;
    /**
     * The TYPE and NUM offsets come in pairs, with TYPE1 at 4 next to NUM1 at 5 and TYPE2 at 6
     * next to NUM2 at 7. Each TYPE offset sits one below its NUM partner. Moving one offset of a
     * pair without the other breaks that adjacency.
     */
    public static final int EQUIP_TYPE1 = 4;
    public static final int EQUIP_NUM1 = 5;
    public static final int EQUIP_TYPE2 = 6;
    public static final int EQUIP_NUM2 = 7;
    public static final int EQUIP_WEAPON = 8;
    public static final int EQUIP_WEARER = 9;
    
    /**
     * These values name kinds of equipment, not positions within an equipment record. They share
     * the numbers 0 to 9 with the offsets above, so a kind and an offset must not be swapped for
     * one another. For example, EQUIP_TYPE_ACCESSORY and EQUIP_WEARER are both 9.
     */
    public static final int EQUIP_TYPE_SHOT_SWORD = 0;    // ショットソード
    public static final int EQUIP_TYPE_BIG_SWORD = 1;   // ビッグウェポン
    public static final int EQUIP_TYPE_LANCE = 2;           // ランス
    public static final int EQUIP_TYPE_BOW = 3;             // ボウガン
    public static final int EQUIP_TYPE_GUN = 4;             // ガン
    public static final int EQUIP_TYPE_CANE = 5;            // 錫杖タイプ
    /**
     * The values 0 to 5 above are weapon kinds, and from here on the values are for shield, head,
     * body and accessory. The run of kinds stays gapless up to 9.
     */
    public static final int EQUIP_TYPE_SHIELD = 6;          // シールド
    public static final int EQUIP_TYPE_HEAD = 7;            // 頭
    public static final int EQUIP_TYPE_BODY = 8;            // 鎧
    public static final int EQUIP_TYPE_ACCESSORY = 9;      // アクセサリー
    
    /**
     * The number in each EQUIP_ name sits exactly 300 below its value, so EQUIP_451 is 751 and
     * EQUIP_999 is 1299. Every entry from here down keeps that rule with no gaps. An entry added
     * or renamed should keep the offset so that name and value still convert by adding or
     * subtracting 300.
     */
    public static final int EQUIP_451 = 751;
    public static final int EQUIP_452 = 752;
    public static final int EQUIP_453 = 753;
    public static final int EQUIP_454 = 754;
    public static final int EQUIP_455 = 755;
    public static final int EQUIP_456 = 756;
    public static final int EQUIP_457 = 757;
    public static final int EQUIP_458 = 758;
    public static final int EQUIP_459 = 759;
    public static final int EQUIP_460 = 760;
    public static final int EQUIP_461 = 761;
    public static final int EQUIP_462 = 762;
    public static final int EQUIP_463 = 763;
    public static final int EQUIP_464 = 764;
    public static final int EQUIP_465 = 765;
    public static final int EQUIP_466 = 766;
    public static final int EQUIP_467 = 767;
    public static final int EQUIP_468 = 768;
    public static final int EQUIP_469 = 769;
    public static final int EQUIP_470 = 770;
    public static final int EQUIP_471 = 771;
    public static final int EQUIP_472 = 772;
    public static final int EQUIP_473 = 773;
    public static final int EQUIP_474 = 774;
    public static final int EQUIP_475 = 775;
    public static final int EQUIP_476 = 776;
    public static final int EQUIP_477 = 777;
    public static final int EQUIP_478 = 778;
    public static final int EQUIP_479 = 779;
    public static final int EQUIP_480 = 780;
    public static final int EQUIP_481 = 781;
    public static final int EQUIP_482 = 782;
    public static final int EQUIP_483 = 783;
    public static final int EQUIP_484 = 784;
    public static final int EQUIP_485 = 785;
    public static final int EQUIP_486 = 786;
    public static final int EQUIP_487 = 787;
    public static final int EQUIP_488 = 788;
    public static final int EQUIP_489 = 789;
    public static final int EQUIP_490 = 790;
    public static final int EQUIP_491 = 791;
    public static final int EQUIP_492 = 792;
    public static final int EQUIP_493 = 793;
    public static final int EQUIP_494 = 794;
    public static final int EQUIP_495 = 795;
    public static final int EQUIP_496 = 796;
    public static final int EQUIP_497 = 797;
    public static final int EQUIP_498 = 798;
    public static final int EQUIP_499 = 799;
    /**
     * EQUIP_500 is 800, which is the midpoint check of the 300 offset between name and value.
     */
    public static final int EQUIP_500 = 800;
    public static final int EQUIP_501 = 801;
    public static final int EQUIP_502 = 802;
    public static final int EQUIP_503 = 803;
    public static final int EQUIP_504 = 804;
    public static final int EQUIP_505 = 805;
    public static final int EQUIP_506 = 806;
    public static final int EQUIP_507 = 807;
    public static final int EQUIP_508 = 808;
    public static final int EQUIP_509 = 809;
    public static final int EQUIP_510 = 810;
    public static final int EQUIP_511 = 811;
    public static final int EQUIP_512 = 812;
    public static final int EQUIP_513 = 813;
    public static final int EQUIP_514 = 814;
    public static final int EQUIP_515 = 815;
    public static final int EQUIP_516 = 816;
    public static final int EQUIP_517 = 817;
    public static final int EQUIP_518 = 818;
    public static final int EQUIP_519 = 819;
    public static final int EQUIP_520 = 820;
    public static final int EQUIP_521 = 821;
    public static final int EQUIP_522 = 822;
    public static final int EQUIP_523 = 823;
    public static final int EQUIP_524 = 824;
    public static final int EQUIP_525 = 825;
    public static final int EQUIP_526 = 826;
    public static final int EQUIP_527 = 827;
    public static final int EQUIP_528 = 828;
    public static final int EQUIP_529 = 829;
    public static final int EQUIP_530 = 830;
    public static final int EQUIP_531 = 831;
    public static final int EQUIP_532 = 832;
    public static final int EQUIP_533 = 833;
    public static final int EQUIP_534 = 834;
    public static final int EQUIP_535 = 835;
    public static final int EQUIP_536 = 836;
    public static final int EQUIP_537 = 837;
    public static final int EQUIP_538 = 838;
    public static final int EQUIP_539 = 839;
    public static final int EQUIP_540 = 840;
    public static final int EQUIP_541 = 841;
    public static final int EQUIP_542 = 842;
    public static final int EQUIP_543 = 843;
    public static final int EQUIP_544 = 844;
    public static final int EQUIP_545 = 845;
    public static final int EQUIP_546 = 846;
    public static final int EQUIP_547 = 847;
    public static final int EQUIP_548 = 848;
    public static final int EQUIP_549 = 849;
    public static final int EQUIP_550 = 850;
    public static final int EQUIP_551 = 851;
    public static final int EQUIP_552 = 852;
    public static final int EQUIP_553 = 853;
    public static final int EQUIP_554 = 854;
    public static final int EQUIP_555 = 855;
    public static final int EQUIP_556 = 856;
    public static final int EQUIP_557 = 857;
    public static final int EQUIP_558 = 858;
    public static final int EQUIP_559 = 859;
    public static final int EQUIP_560 = 860;
    public static final int EQUIP_561 = 861;
    public static final int EQUIP_562 = 862;
    public static final int EQUIP_563 = 863;
    public static final int EQUIP_564 = 864;
    public static final int EQUIP_565 = 865;
    public static final int EQUIP_566 = 866;
    public static final int EQUIP_567 = 867;
    public static final int EQUIP_568 = 868;
    public static final int EQUIP_569 = 869;
    public static final int EQUIP_570 = 870;
    public static final int EQUIP_571 = 871;
    public static final int EQUIP_572 = 872;
    public static final int EQUIP_573 = 873;
    public static final int EQUIP_574 = 874;
    public static final int EQUIP_575 = 875;
    public static final int EQUIP_576 = 876;
    public static final int EQUIP_577 = 877;
    public static final int EQUIP_578 = 878;
    public static final int EQUIP_579 = 879;
    public static final int EQUIP_580 = 880;
    public static final int EQUIP_581 = 881;
    public static final int EQUIP_582 = 882;
    public static final int EQUIP_583 = 883;
    public static final int EQUIP_584 = 884;
    public static final int EQUIP_585 = 885;
    public static final int EQUIP_586 = 886;
    public static final int EQUIP_587 = 887;
    public static final int EQUIP_588 = 888;
    public static final int EQUIP_589 = 889;
    public static final int EQUIP_590 = 890;
    public static final int EQUIP_591 = 891;
    public static final int EQUIP_592 = 892;
    public static final int EQUIP_593 = 893;
    public static final int EQUIP_594 = 894;
    public static final int EQUIP_595 = 895;
    public static final int EQUIP_596 = 896;
    public static final int EQUIP_597 = 897;
    public static final int EQUIP_598 = 898;
    public static final int EQUIP_599 = 899;
    public static final int EQUIP_600 = 900;
    public static final int EQUIP_601 = 901;
    public static final int EQUIP_602 = 902;
    public static final int EQUIP_603 = 903;
    public static final int EQUIP_604 = 904;
    public static final int EQUIP_605 = 905;
    public static final int EQUIP_606 = 906;
    public static final int EQUIP_607 = 907;
    public static final int EQUIP_608 = 908;
    public static final int EQUIP_609 = 909;
    public static final int EQUIP_610 = 910;
    public static final int EQUIP_611 = 911;
    public static final int EQUIP_612 = 912;
    public static final int EQUIP_613 = 913;
    public static final int EQUIP_614 = 914;
    public static final int EQUIP_615 = 915;
    public static final int EQUIP_616 = 916;
    public static final int EQUIP_617 = 917;
    public static final int EQUIP_618 = 918;
    public static final int EQUIP_619 = 919;
    public static final int EQUIP_620 = 920;
    public static final int EQUIP_621 = 921;
    public static final int EQUIP_622 = 922;
    public static final int EQUIP_623 = 923;
    public static final int EQUIP_624 = 924;
    public static final int EQUIP_625 = 925;
    public static final int EQUIP_626 = 926;
    public static final int EQUIP_627 = 927;
    public static final int EQUIP_628 = 928;
    public static final int EQUIP_629 = 929;
    public static final int EQUIP_630 = 930;
    public static final int EQUIP_631 = 931;
    public static final int EQUIP_632 = 932;
    public static final int EQUIP_633 = 933;
    public static final int EQUIP_634 = 934;
    public static final int EQUIP_635 = 935;
    public static final int EQUIP_636 = 936;
    public static final int EQUIP_637 = 937;
    public static final int EQUIP_638 = 938;
    public static final int EQUIP_639 = 939;
    public static final int EQUIP_640 = 940;
    public static final int EQUIP_641 = 941;
    public static final int EQUIP_642 = 942;
    public static final int EQUIP_643 = 943;
    public static final int EQUIP_644 = 944;
    public static final int EQUIP_645 = 945;
    public static final int EQUIP_646 = 946;
    public static final int EQUIP_647 = 947;
    public static final int EQUIP_648 = 948;
    public static final int EQUIP_649 = 949;
    public static final int EQUIP_650 = 950;
    public static final int EQUIP_651 = 951;
    public static final int EQUIP_652 = 952;
    public static final int EQUIP_653 = 953;
    public static final int EQUIP_654 = 954;
    public static final int EQUIP_655 = 955;
    public static final int EQUIP_656 = 956;
    public static final int EQUIP_657 = 957;
    public static final int EQUIP_658 = 958;
    public static final int EQUIP_659 = 959;
    public static final int EQUIP_660 = 960;
    public static final int EQUIP_661 = 961;
    public static final int EQUIP_662 = 962;
    public static final int EQUIP_663 = 963;
    public static final int EQUIP_664 = 964;
    public static final int EQUIP_665 = 965;
    public static final int EQUIP_666 = 966;
    public static final int EQUIP_667 = 967;
    public static final int EQUIP_668 = 968;
    public static final int EQUIP_669 = 969;
    public static final int EQUIP_670 = 970;
    public static final int EQUIP_671 = 971;
    public static final int EQUIP_672 = 972;
    public static final int EQUIP_673 = 973;
    public static final int EQUIP_674 = 974;
    public static final int EQUIP_675 = 975;
    public static final int EQUIP_676 = 976;
    public static final int EQUIP_677 = 977;
    public static final int EQUIP_678 = 978;
    public static final int EQUIP_679 = 979;
    public static final int EQUIP_680 = 980;
    public static final int EQUIP_681 = 981;
    public static final int EQUIP_682 = 982;
    public static final int EQUIP_683 = 983;
    public static final int EQUIP_684 = 984;
    public static final int EQUIP_685 = 985;
    public static final int EQUIP_686 = 986;
    public static final int EQUIP_687 = 987;
    public static final int EQUIP_688 = 988;
    public static final int EQUIP_689 = 989;
    public static final int EQUIP_690 = 990;
    public static final int EQUIP_691 = 991;
    public static final int EQUIP_692 = 992;
    public static final int EQUIP_693 = 993;
    public static final int EQUIP_694 = 994;
    public static final int EQUIP_695 = 995;
    public static final int EQUIP_696 = 996;
    public static final int EQUIP_697 = 997;
    public static final int EQUIP_698 = 998;
    public static final int EQUIP_699 = 999;
    /**
     * EQUIP_700 is 1000, and from this entry onward the values have four digits.
     */
    public static final int EQUIP_700 = 1000;
    public static final int EQUIP_701 = 1001;
    public static final int EQUIP_702 = 1002;
    public static final int EQUIP_703 = 1003;
    public static final int EQUIP_704 = 1004;
    public static final int EQUIP_705 = 1005;
    public static final int EQUIP_706 = 1006;
    public static final int EQUIP_707 = 1007;
    public static final int EQUIP_708 = 1008;
    public static final int EQUIP_709 = 1009;
    public static final int EQUIP_710 = 1010;
    public static final int EQUIP_711 = 1011;
    public static final int EQUIP_712 = 1012;
    public static final int EQUIP_713 = 1013;
    public static final int EQUIP_714 = 1014;
    public static final int EQUIP_715 = 1015;
    public static final int EQUIP_716 = 1016;
    public static final int EQUIP_717 = 1017;
    public static final int EQUIP_718 = 1018;
    public static final int EQUIP_719 = 1019;
    public static final int EQUIP_720 = 1020;
    public static final int EQUIP_721 = 1021;
    public static final int EQUIP_722 = 1022;
    public static final int EQUIP_723 = 1023;
    public static final int EQUIP_724 = 1024;
    public static final int EQUIP_725 = 1025;
    public static final int EQUIP_726 = 1026;
    public static final int EQUIP_727 = 1027;
    public static final int EQUIP_728 = 1028;
    public static final int EQUIP_729 = 1029;
    public static final int EQUIP_730 = 1030;
    public static final int EQUIP_731 = 1031;
    public static final int EQUIP_732 = 1032;
    public static final int EQUIP_733 = 1033;
    public static final int EQUIP_734 = 1034;
    public static final int EQUIP_735 = 1035;
    public static final int EQUIP_736 = 1036;
    public static final int EQUIP_737 = 1037;
    public static final int EQUIP_738 = 1038;
    public static final int EQUIP_739 = 1039;
    public static final int EQUIP_740 = 1040;
    public static final int EQUIP_741 = 1041;
    public static final int EQUIP_742 = 1042;
    public static final int EQUIP_743 = 1043;
    public static final int EQUIP_744 = 1044;
    public static final int EQUIP_745 = 1045;
    public static final int EQUIP_746 = 1046;
    public static final int EQUIP_747 = 1047;
    public static final int EQUIP_748 = 1048;
    public static final int EQUIP_749 = 1049;
    public static final int EQUIP_750 = 1050;
    public static final int EQUIP_751 = 1051;
    public static final int EQUIP_752 = 1052;
    public static final int EQUIP_753 = 1053;
    public static final int EQUIP_754 = 1054;
    public static final int EQUIP_755 = 1055;
    public static final int EQUIP_756 = 1056;
    public static final int EQUIP_757 = 1057;
    public static final int EQUIP_758 = 1058;
    public static final int EQUIP_759 = 1059;
    public static final int EQUIP_760 = 1060;
    public static final int EQUIP_761 = 1061;
    public static final int EQUIP_762 = 1062;
    public static final int EQUIP_763 = 1063;
    public static final int EQUIP_764 = 1064;
    public static final int EQUIP_765 = 1065;
    public static final int EQUIP_766 = 1066;
    public static final int EQUIP_767 = 1067;
    public static final int EQUIP_768 = 1068;
    public static final int EQUIP_769 = 1069;
    public static final int EQUIP_770 = 1070;
    public static final int EQUIP_771 = 1071;
    public static final int EQUIP_772 = 1072;
    public static final int EQUIP_773 = 1073;
    public static final int EQUIP_774 = 1074;
    public static final int EQUIP_775 = 1075;
    public static final int EQUIP_776 = 1076;
    public static final int EQUIP_777 = 1077;
    public static final int EQUIP_778 = 1078;
    public static final int EQUIP_779 = 1079;
    public static final int EQUIP_780 = 1080;
    public static final int EQUIP_781 = 1081;
    public static final int EQUIP_782 = 1082;
    public static final int EQUIP_783 = 1083;
    public static final int EQUIP_784 = 1084;
    public static final int EQUIP_785 = 1085;
    public static final int EQUIP_786 = 1086;
    public static final int EQUIP_787 = 1087;
    public static final int EQUIP_788 = 1088;
    public static final int EQUIP_789 = 1089;
    public static final int EQUIP_790 = 1090;
    public static final int EQUIP_791 = 1091;
    public static final int EQUIP_792 = 1092;
    public static final int EQUIP_793 = 1093;
    public static final int EQUIP_794 = 1094;
    public static final int EQUIP_795 = 1095;
    public static final int EQUIP_796 = 1096;
    public static final int EQUIP_797 = 1097;
    public static final int EQUIP_798 = 1098;
    public static final int EQUIP_799 = 1099;
    public static final int EQUIP_800 = 1100;
    public static final int EQUIP_801 = 1101;
    public static final int EQUIP_802 = 1102;
    public static final int EQUIP_803 = 1103;
    public static final int EQUIP_804 = 1104;
    public static final int EQUIP_805 = 1105;
    public static final int EQUIP_806 = 1106;
    public static final int EQUIP_807 = 1107;
    public static final int EQUIP_808 = 1108;
    public static final int EQUIP_809 = 1109;
    public static final int EQUIP_810 = 1110;
    public static final int EQUIP_811 = 1111;
    public static final int EQUIP_812 = 1112;
    public static final int EQUIP_813 = 1113;
    public static final int EQUIP_814 = 1114;
    public static final int EQUIP_815 = 1115;
    public static final int EQUIP_816 = 1116;
    public static final int EQUIP_817 = 1117;
    public static final int EQUIP_818 = 1118;
    public static final int EQUIP_819 = 1119;
    public static final int EQUIP_820 = 1120;
    public static final int EQUIP_821 = 1121;
    public static final int EQUIP_822 = 1122;
    public static final int EQUIP_823 = 1123;
    public static final int EQUIP_824 = 1124;
    public static final int EQUIP_825 = 1125;
    public static final int EQUIP_826 = 1126;
    public static final int EQUIP_827 = 1127;
    public static final int EQUIP_828 = 1128;
    public static final int EQUIP_829 = 1129;
    public static final int EQUIP_830 = 1130;
    public static final int EQUIP_831 = 1131;
    public static final int EQUIP_832 = 1132;
    public static final int EQUIP_833 = 1133;
    public static final int EQUIP_834 = 1134;
    public static final int EQUIP_835 = 1135;
    public static final int EQUIP_836 = 1136;
    public static final int EQUIP_837 = 1137;
    public static final int EQUIP_838 = 1138;
    public static final int EQUIP_839 = 1139;
    public static final int EQUIP_840 = 1140;
    public static final int EQUIP_841 = 1141;
    public static final int EQUIP_842 = 1142;
    public static final int EQUIP_843 = 1143;
    public static final int EQUIP_844 = 1144;
    public static final int EQUIP_845 = 1145;
    public static final int EQUIP_846 = 1146;
    public static final int EQUIP_847 = 1147;
    public static final int EQUIP_848 = 1148;
    public static final int EQUIP_849 = 1149;
    public static final int EQUIP_850 = 1150;
    public static final int EQUIP_851 = 1151;
    public static final int EQUIP_852 = 1152;
    public static final int EQUIP_853 = 1153;
    public static final int EQUIP_854 = 1154;
    public static final int EQUIP_855 = 1155;
    public static final int EQUIP_856 = 1156;
    public static final int EQUIP_857 = 1157;
    public static final int EQUIP_858 = 1158;
    public static final int EQUIP_859 = 1159;
    public static final int EQUIP_860 = 1160;
    public static final int EQUIP_861 = 1161;
    public static final int EQUIP_862 = 1162;
    public static final int EQUIP_863 = 1163;
    public static final int EQUIP_864 = 1164;
    public static final int EQUIP_865 = 1165;
    public static final int EQUIP_866 = 1166;
    public static final int EQUIP_867 = 1167;
    public static final int EQUIP_868 = 1168;
    public static final int EQUIP_869 = 1169;
    public static final int EQUIP_870 = 1170;
    public static final int EQUIP_871 = 1171;
    public static final int EQUIP_872 = 1172;
    public static final int EQUIP_873 = 1173;
    public static final int EQUIP_874 = 1174;
    public static final int EQUIP_875 = 1175;
    public static final int EQUIP_876 = 1176;
    public static final int EQUIP_877 = 1177;
    public static final int EQUIP_878 = 1178;
    public static final int EQUIP_879 = 1179;
    public static final int EQUIP_880 = 1180;
    public static final int EQUIP_881 = 1181;
    public static final int EQUIP_882 = 1182;
    public static final int EQUIP_883 = 1183;
    public static final int EQUIP_884 = 1184;
    public static final int EQUIP_885 = 1185;
    public static final int EQUIP_886 = 1186;
    public static final int EQUIP_887 = 1187;
    public static final int EQUIP_888 = 1188;
    public static final int EQUIP_889 = 1189;
    public static final int EQUIP_890 = 1190;
    public static final int EQUIP_891 = 1191;
    public static final int EQUIP_892 = 1192;
    public static final int EQUIP_893 = 1193;
    public static final int EQUIP_894 = 1194;
    public static final int EQUIP_895 = 1195;
    public static final int EQUIP_896 = 1196;
    public static final int EQUIP_897 = 1197;
    public static final int EQUIP_898 = 1198;
    public static final int EQUIP_899 = 1199;
    public static final int EQUIP_900 = 1200;
    public static final int EQUIP_901 = 1201;
    public static final int EQUIP_902 = 1202;
    public static final int EQUIP_903 = 1203;
    public static final int EQUIP_904 = 1204;
    public static final int EQUIP_905 = 1205;
    public static final int EQUIP_906 = 1206;
    public static final int EQUIP_907 = 1207;
    public static final int EQUIP_908 = 1208;
    public static final int EQUIP_909 = 1209;
    public static final int EQUIP_910 = 1210;
    public static final int EQUIP_911 = 1211;
    public static final int EQUIP_912 = 1212;
    public static final int EQUIP_913 = 1213;
    public static final int EQUIP_914 = 1214;
    public static final int EQUIP_915 = 1215;
    public static final int EQUIP_916 = 1216;
    public static final int EQUIP_917 = 1217;
    public static final int EQUIP_918 = 1218;
    public static final int EQUIP_919 = 1219;
    public static final int EQUIP_920 = 1220;
    public static final int EQUIP_921 = 1221;
    public static final int EQUIP_922 = 1222;
    public static final int EQUIP_923 = 1223;
    public static final int EQUIP_924 = 1224;
    public static final int EQUIP_925 = 1225;
    public static final int EQUIP_926 = 1226;
    public static final int EQUIP_927 = 1227;
    public static final int EQUIP_928 = 1228;
    public static final int EQUIP_929 = 1229;
    public static final int EQUIP_930 = 1230;
    public static final int EQUIP_931 = 1231;
    public static final int EQUIP_932 = 1232;
    public static final int EQUIP_933 = 1233;
    public static final int EQUIP_934 = 1234;
    public static final int EQUIP_935 = 1235;
    public static final int EQUIP_936 = 1236;
    public static final int EQUIP_937 = 1237;
    public static final int EQUIP_938 = 1238;
    public static final int EQUIP_939 = 1239;
    public static final int EQUIP_940 = 1240;
    public static final int EQUIP_941 = 1241;
    public static final int EQUIP_942 = 1242;
    public static final int EQUIP_943 = 1243;
    public static final int EQUIP_944 = 1244;
    public static final int EQUIP_945 = 1245;
    public static final int EQUIP_946 = 1246;
    public static final int EQUIP_947 = 1247;
    public static final int EQUIP_948 = 1248;
    public static final int EQUIP_949 = 1249;
    public static final int EQUIP_950 = 1250;
    public static final int EQUIP_951 = 1251;
    public static final int EQUIP_952 = 1252;
    public static final int EQUIP_953 = 1253;
    public static final int EQUIP_954 = 1254;
    public static final int EQUIP_955 = 1255;
    public static final int EQUIP_956 = 1256;
    public static final int EQUIP_957 = 1257;
    public static final int EQUIP_958 = 1258;
    public static final int EQUIP_959 = 1259;
    public static final int EQUIP_960 = 1260;
    public static final int EQUIP_961 = 1261;
    public static final int EQUIP_962 = 1262;
    public static final int EQUIP_963 = 1263;
    public static final int EQUIP_964 = 1264;
    public static final int EQUIP_965 = 1265;
    public static final int EQUIP_966 = 1266;
    public static final int EQUIP_967 = 1267;
    public static final int EQUIP_968 = 1268;
    public static final int EQUIP_969 = 1269;
    public static final int EQUIP_970 = 1270;
    public static final int EQUIP_971 = 1271;
    public static final int EQUIP_972 = 1272;
    public static final int EQUIP_973 = 1273;
    public static final int EQUIP_974 = 1274;
    public static final int EQUIP_975 = 1275;
    public static final int EQUIP_976 = 1276;
    public static final int EQUIP_977 = 1277;
    public static final int EQUIP_978 = 1278;
    public static final int EQUIP_979 = 1279;
    public static final int EQUIP_980 = 1280;
    public static final int EQUIP_981 = 1281;
    public static final int EQUIP_982 = 1282;
    public static final int EQUIP_983 = 1283;
    public static final int EQUIP_984 = 1284;
    public static final int EQUIP_985 = 1285;
    public static final int EQUIP_986 = 1286;
    public static final int EQUIP_987 = 1287;
    public static final int EQUIP_988 = 1288;
    public static final int EQUIP_989 = 1289;
    public static final int EQUIP_990 = 1290;
    public static final int EQUIP_991 = 1291;
    public static final int EQUIP_992 = 1292;
    public static final int EQUIP_993 = 1293;
    public static final int EQUIP_994 = 1294;
    public static final int EQUIP_995 = 1295;
    public static final int EQUIP_996 = 1296;
    public static final int EQUIP_997 = 1297;
    public static final int EQUIP_998 = 1298;
    /**
     * EQUIP_999 is the last entry, with value 1299. A later entry would need the name EQUIP_1000
     * and the value 1300 to keep the offset.
     */
    public static final int EQUIP_999 = 1299;
}
