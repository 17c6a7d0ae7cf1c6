/*
 * Static helpers: a bounded random integer, and a choice between two string resource ids driven by
 * AppConfig.
 */
package transfer;

import com.wkgb.app.main.R;

import java.util.Random;

import config.AppConfig;

public class MiscUtils {

    /**
     * 获取[min, max)范围内的随机数
     */
    public static int randomInt(int min, int max) {
        Random random = new Random();
        // For example, min 3 and max 7 give nextInt(4)+3, which is 3 to 6. max must exceed min.
        return random.nextInt(max - min) + min;
    }

    /**
     * 获取备案号
     */
    public static int getBeianNumber() {
        if(AppConfig.usePrimaryFiling()) {
            return R.string.beianhao;
        } else {
            return R.string.beianhao1;
        }
    }
}
