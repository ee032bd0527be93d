/*
 * Builds non-cancellable alert dialogs as support DialogFragments, keeping title, message, button
 * texts, yes/no mode and an id in the arguments bundle so that they survive recreation. The
 * listener is recorded by kind. A Fragment becomes the target fragment and is resolved in
 * onCreateDialog. A FragmentActivity is taken from the attaching activity in onAttach. Button
 * clicks report the dialog id to that listener. While a dialog is being created, any other showing
 * instance with the same id is dismissed first, so each id shows at most one dialog at a time.
 */
package jp.syronor.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import java.util.List;

public class SyronorDialogFragment extends DialogFragment {

    public static final String TITLE = "TITLE";
    public static final String MESSAGE = "MESSAGE";
    public static final String DIALOG_ID = "DIALOG_ID";
    public static final String HAS_YES_NO = "HAS_YES_NO";
    /**
     * Holds 1 for a Fragment listener and 2 for a FragmentActivity listener. It is absent, and
     * read as 0, for any other listener or null, and then no listener is ever set.
     */
    public static final String TARGET_IS_FRAGMENT = "TARGET_IS_FRAGMENT";
    public static final String POSITIVE_TEXT = "POSITIVE_TEXT";
    public static final String NEGATIVE_TEXT = "NEGATIVE_TEXT";

    /*
     * ダイアログのID。リスナにはこの値が渡される。
     */
    private int dialogId = 0;

    /**
     * An OK-only dialog reports its single button through onNegativeButton, not onPositiveButton.
     */
    public interface SyronorDialogListener {
        public abstract void onPositiveButton(int aDialogId);

        public abstract void onNegativeButton(int aDialogId);
    }

    /**
     * Not stored in the arguments. onAttach or onCreateDialog sets it again each time the fragment
     * is attached or created.
     */
    private SyronorDialogListener listener;

    /**
     * 汎用的なダイアログを作成する。設定するのはダイアログのID(int), タイトル、本文、リスナを受け取るクラス。
     * aPositiveText, aNegativeText はnullの場合それぞれ kb_yes, kb_no を表示する。
     * aHasYesNoがtrueのときはYesNoダイアログ、falseのときはOKダイアログになる。
     *
     * @param aDialogId
     *            ダイアログのID。リスナにはこのIDが渡される
     * @param aTitle
     *            タイトル文字列
     * @param aMessage
     *            ダイアログ中央部分のメッセージ文字列
     * @param aHasYesNo
     *            YesNoダイアログにするかどうか
     * @param aListener
     *            ボタンのリスナを受け取るクラス FragmentもしくはActivity
     * @param aPositiveText
     *            肯定ボタンの文字列、もしくはnull
     * @param aNegativeText
     *            否定ボタンの文字列、もしくはnull
     * @return 作成したダイアログ
     */
    public static SyronorDialogFragment dialog(int aDialogId, String aTitle,
                                             String aMessage, boolean aHasYesNo,
                                             SyronorDialogListener aListener, String aPositiveText,
                                             String aNegativeText) {

        SyronorDialogFragment tDialog = new SyronorDialogFragment();
        Bundle tBundle = new Bundle();
        tBundle.putString(TITLE, aTitle);
        tBundle.putString(MESSAGE, aMessage);
        tBundle.putInt(DIALOG_ID, aDialogId);
        tBundle.putBoolean(HAS_YES_NO, aHasYesNo);
        tBundle.putString(POSITIVE_TEXT, aPositiveText);
        tBundle.putString(NEGATIVE_TEXT, aNegativeText);

        // ターゲットがActivityの場合はonAttachでcastしておく
        if (aListener instanceof Fragment) {
            tBundle.putInt(TARGET_IS_FRAGMENT, 1);
            // The target fragment is kept by the FragmentManager across recreation, with the
            // dialog id as its request code.
            tDialog.setTargetFragment((Fragment) aListener, aDialogId);

        } else if (aListener instanceof FragmentActivity) {
            // The activity itself is not stored. onAttach casts whichever activity attaches, which
            // after recreation is the new instance.
            tBundle.putInt(TARGET_IS_FRAGMENT, 2);
        }

        // 作成時にIDをセットしておく
        tDialog.dialogId = aDialogId;

        tDialog.setArguments(tBundle);

        return tDialog;
    }

    /**
     * インスタンス化されたKemcoDialogFragmentを渡して、 そのダイアログを表示する。
     *
     * @param aDialog
     *            インスタンス化されたKemcoDialogFragment
     * @param aActivity
     *            アクティビティを指定
     */
    public static void showDialog(SyronorDialogFragment aDialog,
                                  FragmentActivity aActivity) {
        FragmentTransaction fragmentTransaction = aActivity
                .getSupportFragmentManager().beginTransaction();
        // Tagged "DIALOG" plus the id, for example "DIALOG5". commitAllowingStateLoss lets this
        // run after onSaveInstanceState, at the cost of the add being lost if the state is
        // restored.
        fragmentTransaction.add(aDialog, "DIALOG" + aDialog.dialogId);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * IDとテキストのみ指定したOKダイアログを出す
     *
     * @param aMessage
     *            ダイアログ中央の本文
     * @param aActivity
     */
    public static void showDialog(int aDialogId, String aMessage,
                                  FragmentActivity aActivity) {
        // An OK dialog with an empty title and no listener, so its button only closes it.
        SyronorDialogFragment tDialog = dialog(aDialogId, "", aMessage, false, null);
        FragmentTransaction fragmentTransaction = aActivity
                .getSupportFragmentManager().beginTransaction();
        // No tag is given. A same-id dialog is still replaced, because deleteDialog matches on
        // dialogId, not on the tag.
        fragmentTransaction.add(tDialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * トーストを出す。
     *
     * @param aMessage
     *            トースト本文
     * @param aActivity
     *            アクティビティ
     */
    public static void showToast(String aMessage, Activity aActivity) {
        Toast tToast = Toast.makeText(aActivity, aMessage, Toast.LENGTH_LONG);
        tToast.show();
    }

    /*
     * リスナにActivityが指定されている場合、ここでリスナを設定する
     */
    @Override
    public void onAttach(Activity aActivity) {
        // Only a listener recorded as 2 is taken from the activity, and only if the activity
        // implements SyronorDialogListener.
        int tIsFragment = getArguments().getInt(TARGET_IS_FRAGMENT);
        if ((aActivity instanceof SyronorDialogListener)
                && 2 == tIsFragment) {
            listener = (SyronorDialogListener) aActivity;
        }
        super.onAttach(aActivity);
    }

    /*
     * ダイアログの作成 リスナの設定(onAttachで設定されていない場合)
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read from the arguments because after recreation the field is back at 0. deleteDialog
        // then closes another showing dialog with this id. This instance is not yet showing, so it
        // is skipped.
        dialogId = getArguments().getInt(DIALOG_ID);

        // すでに開かれている同IDのダイアログを削除する。
        deleteDialog(this.getFragmentManager(),
                dialogId);


        String tTitle = getArguments().getString(TITLE);
        if (tTitle == null) {
            tTitle = "";
        }

        String tMessage = getArguments().getString(MESSAGE);
        if (tMessage == null) {
            tMessage = "";
        }

        String tPositiveText = getArguments().getString(POSITIVE_TEXT);
        if (tPositiveText == null) {
            tPositiveText = getString(R.string.kb_yes);
        }

        String tNegativeText = getArguments().getString(NEGATIVE_TEXT);
        if (tNegativeText == null) {
            tNegativeText = getString(R.string.kb_no);
        }

        // Also read from POSITIVE_TEXT, so a custom positive text labels the single OK button as
        // well. "OK" is used only when that text is null.
        String tOkText = getArguments().getString(POSITIVE_TEXT);
        if (tOkText == null) {
            tOkText = "OK";
        }

        boolean tHasYesNo = getArguments().getBoolean(HAS_YES_NO);

        // onAttachでリスナが設定されていない場合はここで設定する
        if (!(listener instanceof SyronorDialogListener)
                && 1 == getArguments().getInt(TARGET_IS_FRAGMENT)) {
            // リスナにfragmentが設定されている場合
            if (getTargetFragment() instanceof SyronorDialogListener) {
                // A target fragment that does not implement the interface leaves the listener
                // null, and the buttons then only close the dialog.
                listener = ((SyronorDialogListener) getTargetFragment());
            }
        }
        AlertDialog.Builder tDialogBuilder = new AlertDialog.Builder(getActivity())
                .setTitle(tTitle).setMessage(tMessage).setCancelable(false);
        if (tHasYesNo) {
            tDialogBuilder.setNegativeButton(tNegativeText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface aDialog, int aWhich) {
                            if (listener != null) {
                                listener.onNegativeButton(dialogId);
                            }
                        }
                    });
            tDialogBuilder.setPositiveButton(tPositiveText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface aDialog, int aWhich) {
                            if (listener != null) {
                                listener.onPositiveButton(dialogId);
                            }
                        }
                    });
        } else {
            // The single button is a negative button, which is why the listener's onNegativeButton
            // receives the OK click.
            tDialogBuilder.setNegativeButton(tOkText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface aDialog, int aWhich) {
                            if (listener != null) {
                                listener.onNegativeButton(dialogId);
                            }
                        }
                    });
        }
        // DialogFragment applies its own cancelable flag to the dialog, so this call, not the
        // builder's setCancelable, is what blocks dismissal with the back key.
        setCancelable(false);
        AlertDialog tDialog = tDialogBuilder.create();
        tDialog.setCanceledOnTouchOutside(false);
        return tDialog;
    }

    /*
     * 同じIDで表示中のKemcoDialogFragmentがあれば閉じる。これで排他っぽくできる
     */
    private static void deleteDialog(FragmentManager aFm, int aDialogId) {
        // Only fragments in this manager are checked. The null check covers getFragments returning
        // null when nothing has been added.
        List<Fragment> tDialogFragment = aFm.getFragments();
        if (tDialogFragment != null) {
            for (Fragment curr : tDialogFragment) {
                if ((curr instanceof SyronorDialogFragment)) {
                    SyronorDialogFragment tTarget = (SyronorDialogFragment) curr;
                    Dialog tDialog = tTarget.getDialog();
                    if (tDialog != null && tDialog.isShowing()
                            && aDialogId == tTarget.dialogId) {
                        // Lets a subclass react before it is closed in favour of the newer dialog
                        // with the same id.
                        tTarget.onDismissExclusiveDialog();
                        tTarget.dismissAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * 同じIDのダイアログが開かれて、このダイアログが閉じられる直前に呼ばれる
     */
    protected void onDismissExclusiveDialog() {

    }

    /**
     * ボタンの文字列を指定せずにダイアログを作成する
     */
    public static SyronorDialogFragment dialog(int aDialogId, String aTitle,
                                             String aMessage, boolean aHasYesNo,
                                             SyronorDialogListener aListener) {
        // Null button texts make onCreateDialog use kb_yes and kb_no, or "OK" for a single-button
        // dialog.
        return dialog(aDialogId, aTitle, aMessage, aHasYesNo, aListener, null,
                null);
    }
}
