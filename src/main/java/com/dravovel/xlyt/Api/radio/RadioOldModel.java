/*
 * Models a paged broadcast list as nested plain data holders. The outer object keeps paging
 * counters and a list of groups. Each group holds live stations, and each station holds its own
 * live entries plus program entries typed by ProgramListModel. No class here has logic beyond
 * getters and setters, so every list stays null until its setter runs.
 */
package com.dravovel.xlyt.Api.radio;

import com.solvitor.sdk.net.BaseBean;

import java.util.List;

/**
 * 广播列表
 *
 */
public class RadioOldModel extends BaseBean{

	/**
	 * Paging values are stored as given; nothing here checks that currentPage stays within
	 * totalPage or that count matches the list size.
	 */
	private int totalPage;
	private int count;
	private int currentPage;
	private int perPage;
	private List<Con> con;
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public void setPerPage(int perPage) {
		this.perPage = perPage;
	}
	public void setCon(List<Con> con) {
		this.con = con;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public int getCount() {
		return count;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public int getPerPage() {
		return perPage;
	}
	public List<Con> getCon() {
		return con;
	}
	
	
	/**
	 * One group that only wraps a list of live stations.
	 */
	public static class Con{
		private List<LiveListBean> liveList;

		public void setLiveList(List<LiveListBean> liveList) {
			this.liveList = liveList;
		}
		public List<LiveListBean> getLiveList() {
			return liveList;
		}

		/**
		 * One station: its descriptive text, click count and provider code, its program entries
		 * and its live entries.
		 */
		public static class LiveListBean{
			private String id;
			private String name;
			private String logoUrl;

			private String remark;
			private String playUrl;
			private String anchorerson;
			private int clicks;
			private String profile;
			private int providerCode;
			private String title;
			private String radioId;
			private String cover;
			private String introduce;
			private String detailIntroduce;
			/**
			 * Program entries reuse the nested entity type from ProgramListModel rather than a
			 * type of their own.
			 */
			private List<ProgramListModel.ProgramItem.ProgamlistEntity> progamlist;

			// 标记位类型：	0:广播；1：电台
			private String modelType = "1";

			public List<ProgramListModel.ProgramItem.ProgamlistEntity> getProgamlist() {
				return progamlist;
			}

			public void setProgamlist(List<ProgramListModel.ProgramItem.ProgamlistEntity> progamlist) {
				this.progamlist = progamlist;
			}

			public void setId(String id) {
				this.id = id;
			}
			public void setName(String name) {
				this.name = name;
			}
			public void setLogoUrl(String logoUrl) {
				this.logoUrl = logoUrl;
			}

			public void setRemark(String remark) {
				this.remark = remark;
			}
			public void setPlayUrl(String playUrl) {
				this.playUrl = playUrl;
			}
			public void setAnchorerson(String anchorerson) {
				this.anchorerson = anchorerson;
			}
			public void setClicks(int clicks) {
				this.clicks = clicks;
			}
			public void setProfile(String profile) {
				this.profile = profile;
			}
			public void setProviderCode(int providerCode) {
				this.providerCode = providerCode;
			}
			public void setTitle(String title) {
				this.title = title;
			}
			public void setRadioId(String radioId) {
				this.radioId = radioId;
			}
			public void setCover(String cover) {
				this.cover = cover;
			}

			public void setIntroduce(String introduce) {
				this.introduce = introduce;
			}
			public void setDetailIntroduce(String detailIntroduce) {
				this.detailIntroduce = detailIntroduce;
			}

			/**
			 * Writes the con field declared further down the class; Java allows a member to be
			 * used before its declaration.
			 */
			public void setCon(List<LiveBean> con) {
				this.con = con;
			}

			public String getId() {
				return id;
			}
			public String getName() {
				return name;
			}
			public String getLogoUrl() {
				return logoUrl;
			}

			public String getRemark() {
				return remark;
			}
			public String getPlayUrl() {
				return playUrl;
			}
			public String getAnchorerson() {
				return anchorerson;
			}
			public int getClicks() {
				return clicks;
			}
			/**
			 * Returns the String profile field typed as Object, so callers must cast it or call
			 * toString to use it as text.
			 */
			public Object getProfile() {
				return profile;
			}
			public int getProviderCode() {
				return providerCode;
			}
			public String getTitle() {
				return title;
			}
			public String getRadioId() {
				return radioId;
			}
			public String getCover() {
				return cover;
			}

			public String getIntroduce() {
				return introduce;
			}
			public String getDetailIntroduce() {
				return detailIntroduce;
			}

			/**
			 * Reports "1" until setModelType changes it, so a station never given a type keeps the
			 * default value.
			 */
			public String getModelType() {
				return modelType;
			}

			public void setModelType(String modelType) {
				this.modelType = modelType;
			}

			/**
			 * Live entries for this station, null until setCon is called.
			 */
			private List<LiveBean> con;

			public List<LiveBean> getCon() {
				return con;
			}
			/**
			 * One live entry on a channel, with its integer id and channel id.
			 */
			public static class LiveBean{
				private int id;  // 直播id
				private int channelId;
				private String name;
				/**
				 * Logo is kept as Object, so its shape depends on whatever sets it.
				 */
				private Object logo;
				/**
				 * Start, end and program date stay raw strings; no parsing or format check happens
				 * here.
				 */
				private String startTime;
				private String endTime;
				private String anchorperson;
				private String programDate;
				public void setId(int id) {
					this.id = id;
				}
				public void setChannelId(int channelId) {
					this.channelId = channelId;
				}
				public void setName(String name) {
					this.name = name;
				}
				public void setLogo(Object logo) {
					this.logo = logo;
				}
				public void setStartTime(String startTime) {
					this.startTime = startTime;
				}
				public void setEndTime(String endTime) {
					this.endTime = endTime;
				}
				public void setAnchorperson(String anchorperson) {
					this.anchorperson = anchorperson;
				}
				public void setProgramDate(String programDate) {
					this.programDate = programDate;
				}
				public int getId() {
					return id;
				}
				public int getChannelId() {
					return channelId;
				}
				public String getName() {
					return name;
				}
				public Object getLogo() {
					return logo;
				}
				public String getStartTime() {
					return startTime;
				}
				public String getEndTime() {
					return endTime;
				}
				public String getAnchorperson() {
					return anchorperson;
				}
				public String getProgramDate() {
					return programDate;
				}

			}
		}

	}

}
