/*
 * Checks that BaseViewModel.replaceParam fills both placeholder forms, {name} and #name, from a
 * parameter map. An address with no placeholder must come back unchanged.
 */
package com.renvilia.shigongtong.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Menu page addresses get the project and process ids filled in. */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Test
    public void replaceParamFillsBothTemplateForms() {
        BaseViewModel vm = new BaseViewModel(RuntimeEnvironment.getApplication());
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", "7");
        params.put("processId", "9");

        assertEquals("/quality?projectId=7&processId=9",
                vm.replaceParam("/quality?projectId={projectId}&processId={processId}", params));
        assertEquals("/risk/7/9", vm.replaceParam("/risk/#projectId/#processId", params));
        assertEquals("/plain", vm.replaceParam("/plain", params));
    }
}
