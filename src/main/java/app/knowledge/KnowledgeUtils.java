/*
 * Static helpers for knowledge-base question screens. getAnswerText maps a question type to the
 * label and icon resources of its two answers. getKnowledgeProcess turns an entry's vote counts,
 * base counts included, into the share of upvotes. Neither helper keeps state, and the public
 * constructor only reports to MethodCanaryInject.
 */
package app.knowledge;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;

public class KnowledgeUtils {

    public KnowledgeUtils() {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeUtils", "<init>", "()V", 0, null);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeUtils", "<init>", "()V", 0, null);
    }

    /**
     * 根据题型获取两个答案的文字和图标资源
     * 题型 1 对与错，2 真与假，3 是与否，其他 对与错
     *
     * @param questionType 题型
     * @return 依次为两个答案的文字资源和两个答案的图标资源
     */
    public static int[] getAnswerText(int questionType) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/conversation/KnowledgeUtils", "getAnswerText", "(I)[I",
                0, null);
        // A new array is built on each call. Indices 0 and 1 hold string resource ids for the
        // first and second answer, and 2 and 3 hold the matching drawable ids.
        int[] answers = new int[4];
        switch (questionType) {
            case 1:
                answers[0] = R.string.text_knowledge_dui;
                answers[1] = R.string.text_knowledge_cuo;
                answers[2] = R.drawable.icon_yes;
                answers[3] = R.drawable.icon_no;
                break;
            case 2:
                answers[0] = R.string.text_knowledge_zhen;
                answers[1] = R.string.text_knowledge_jia;
                answers[2] = R.drawable.icon_zhen;
                answers[3] = R.drawable.icon_jia;
                break;
            case 3:
                answers[0] = R.string.text_knowledge_shi;
                answers[1] = R.string.text_knowledge_fou;
                // Type 3 changes only the labels and reuses the icons of type 1.
                answers[2] = R.drawable.icon_yes;
                answers[3] = R.drawable.icon_no;
                break;
            // Case 4 and every other value, including 0 and negatives, get the same resources as
            // type 1. The array therefore never keeps its zero defaults.
            case 4:
            default:
                answers[0] = R.string.text_knowledge_dui;
                answers[1] = R.string.text_knowledge_cuo;
                answers[2] = R.drawable.icon_yes;
                answers[3] = R.drawable.icon_no;
                break;
        }
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/conversation/KnowledgeUtils", "getAnswerText", "(I)[I",
                0, null);
        return answers;
    }

    /**
     * 计算点赞数在点赞与点踩总数中的占比，总数为0时返回0
     * @param kg 知识条目
     * @return 点赞占比
     */
    public static float getKnowledgeProcess(KnowledgeEntry kg) {
        MethodCanaryInject.onMethodEnter(9, "com/jt/bestweather/conversation/KnowledgeUtils", "getKnowledgeProcess",
                "(Lcom/jt/bestweather/conversation/KnowledgeEntry;)F", 0, null);
        // kg must be non-null. The sum uses the getters, so base counts are included; e.g. 25 up
        // and 13 down give 38.
        float sum = kg.getThumbsDown() + kg.getThumbsUp();
        // A zero total would make the division 0/0, which in float yields NaN rather than
        // throwing. The guard returns 0 instead.
        if (0.0f == sum) {
            MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/conversation/KnowledgeUtils", "getKnowledgeProcess",
                    "(Lcom/jt/bestweather/conversation/KnowledgeEntry;)F", 0, null);
            return 0;
        }
        // Float division: 25 / 38 gives about 0.658. The result stays within 0 to 1 only while
        // both totals are non-negative.
        float ratio = kg.getThumbsUp() / sum;
        MethodCanaryInject.onMethodExit(9, "com/jt/bestweather/conversation/KnowledgeUtils", "getKnowledgeProcess",
                "(Lcom/jt/bestweather/conversation/KnowledgeEntry;)F", 0, null);
        return ratio;
    }
}
