/*
 * Invite dialog that holds name, company and tenant code in fields set independently of the views.
 * refreshView pushes the current values into the text views found in initView, and tapping the
 * close text dismisses the dialog.
 */
package com.renvilia.shigongtong.weight;

import android.content.Context;
import android.widget.TextView;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseDialog;

/**
 * Invite card: the user's name, company and the tenant code others join the company with.
 * Call refreshView after show, once the views exist.
 */
public class CommonDialog extends BaseDialog {

    private String username;
    private String companyname;
    private String tenantCode;

    private TextView tvUsername;
    private TextView tvCompanyname;
    private TextView tvTenantCode;

    public CommonDialog(Context context) {
        super(context, R.layout.dialog_common);
    }

    @Override
    protected void initView() {
        tvUsername = findViewById(R.id.tv_username);
        tvCompanyname = findViewById(R.id.tv_companyname);
        tvTenantCode = findViewById(R.id.tv_tenant_code);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * Values set after this call are not shown until it runs again, and a value never set shows as
     * empty text, because TextView treats null text as empty.
     */
    public void refreshView() {
        tvUsername.setText(username);
        tvCompanyname.setText(companyname);
        tvTenantCode.setText(tenantCode);
    }
}
