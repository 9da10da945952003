/*
 * Plain data record for one knowledge-base question, with public fields that callers fill
 * directly. getItemType exposes type as the view type for a multi-item list adapter. The thumbs
 * getters add the base counts to the real votes, and KnowledgeUtils.getKnowledgeProcess combines
 * them into an upvote share. The class is Serializable.
 */
package app.knowledge;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 会话模块知识库的实体类
 */
public class KnowledgeEntry implements MultiItemEntity, Serializable {
	/**
	 * 知识库的id
	 */
	public int id;

	/**
	 * 知识库分类的id，父级id
	 */
	public int pid;

	/**
	 * 视图的类型
	 */
	public int type;

	/**
	 * 题目类型
	 */
	public int answer_type;

	/**
	 * 题目答案
	 */
	public int answer;

	/**
	 * 会话题的内容
	 */
	public String submit;

	/**
	 * 题目的解析
	 */
	public String result_analysis;

	/**
	 * 点赞的数量
	 */
	public int thumbs_up;

	/**
	 * 点反对的数量
	 */
	public int thumbs_down;

	/**
	 * 创建时间
	 */
	public String create_time;

	/**
	 * 更新时间
	 */
	public String update_time;

	/**
	 * 状态
	 */
	public int status;

	/**
	 * 是否收藏
	 */
	public int is_collect;

	/**
	 * 收藏的数量
	 */
	public int favorite;

	/**
	 * 用户自己的答案
	 */
	public int own_answer;

	/**
	 * 用户自身的点赞状态
	 */
	public int own_praise;

	/**
	 * 点踩和点赞的基础数
	 */
	public int base_thumbs_down;
	/**
	 * Base for upvotes, added by getThumbsUp. Reading thumbs_up directly gives the count without
	 * this base.
	 */
	public int base_thumbs_up;

	public KnowledgeEntry() {
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeEntry", "<init>", "()V", 0, null);
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeEntry", "<init>", "()V", 0, null);
	}

	@Override
	public int getItemType() {
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeEntry", "getItemType", "()I", 0, null);
		// type is returned unchanged, so its values must match the view types registered with the
		// adapter that shows these entries.
		int itemType = type;
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeEntry", "getItemType", "()I", 0, null);
		return itemType;
	}

	/**
	 * 点踩的数量（含基础数）
	 */
	public int getThumbsDown(){
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeEntry", "getThumbsDown", "()I", 0, null);
		// Example: thumbs_down 3 with base_thumbs_down 10 gives 13. The int addition has no
		// overflow check.
		int count = thumbs_down+base_thumbs_down;
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeEntry", "getThumbsDown", "()I", 0, null);
		return count;
	}

	/**
	 * 点赞的数量（含基础数）
	 */
	public int getThumbsUp(){
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeEntry", "getThumbsUp", "()I", 0, null);
		// Example: thumbs_up 5 with base_thumbs_up 20 gives 25, which getKnowledgeProcess uses as
		// the numerator.
		int count = thumbs_up+base_thumbs_up;
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeEntry", "getThumbsUp", "()I", 0, null);
		return count;
	}
}
