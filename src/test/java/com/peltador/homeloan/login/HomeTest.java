package com.peltador.homeloan.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.peltador.homeloan.Phone;
import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.ChangePasswordActivity;

import org.junit.Test;

import unnamed.PrefsHelper;

/** Changing the password of a logged-in customer. */
public class HomeTest extends AppTest {

    @Test
    public void changesThePasswordAndRefusesAWrongCurrentOne() {
        PrefsHelper.putString("AUTH_TOKEN", "Bearer " + server.login(RAVI));
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, new Intent(Phone.app(), ChangePasswordActivity.class));
        View root = screen.getWindow().getDecorView();

        type(root, R.id.oldPasswordEditText, "Wrong@1234");
        type(root, R.id.newPasswordEditText, "Ravi@5678");
        type(root, R.id.confirmPasswordEditText, "Ravi@5678");
        click(root, R.id.changePassBtn);
        waitUntil(() -> root.findViewById(R.id.oldPasswordErrorLayout).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.old_pass_mismatch_error), text(root, R.id.oldPasswordErrorText));

        type(root, R.id.oldPasswordEditText, "Ravi@1234");
        click(root, R.id.changePassBtn);
        waitUntil(() -> string(R.string.pass_change_success).equals(snackbar(root)));
        assertTrue(server.checkPassword(RAVI, "Ravi@5678"));
    }
}
