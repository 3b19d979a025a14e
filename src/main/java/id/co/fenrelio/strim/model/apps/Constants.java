package id.co.fenrelio.strim.model.apps;

import android.os.Environment;

public class Constants {

	private static int PORT_SERVER_CHANNEL_1 = 1231;
	private static int PORT_SERVER_CHANNEL_2 = 9191;

	// To Turn on/off version with Title
	public static final boolean isTitle = true;

	// ** IMAGE STORAGE PATH ** //
	public static String sdcardPath;
	public static final String imageStoragePath;
	public static final String imageStoragePath2;
	static {
		sdcardPath = Environment.getExternalStorageDirectory().getPath();
		imageStoragePath = sdcardPath.concat("/Strim/");
		imageStoragePath2 = sdcardPath.concat("/Strim/");
	}
	public static final boolean isBackup = true;
	public static final boolean isTicket = false;
	public static final boolean isQCLAYANAN = false;
	public static final boolean isSparePart = false;
        public static final boolean isPOI= false;
	public static final String FAILED = "FAILED";
	public static final String SUCCESS = "SUCCESS";
        public static final String POI_LOCATION_SURVEY_NAME = "POI Location";
        public static final String POI_ID_EXTRA = "id.co.fenrelio.strim.POI_ID";
        public static final String POI_PLAN = "id.co.fenrelio.strim.POI_PLAN";
        public static final String SURVEY_ID_EXTRA = "id.co.fenrelio.strim.SURVEY_ID";
        public static final String POI_TICKET = "id.co.fenrelio.strim.POI_TICKET";
        public static final String POI_SCHEDULED_ROUTED = "id.co.fenrelio.strim.POI_SCHEDULED_ROUTE";
        public static final String POI_TICKET_TYPE = "id.co.fenrelio.strim.POI_TICKET_TYPE";
        
        public static final String responseNull ="null";
	public static final String responseNullUser ="nullUser";
	public static final String responseNullImei ="nullImei";
	public static final String responseNullSession ="nullSession";
        public static final String POI_ATRIBUTES1_EXTRA = "id.co.fenrelio.strim.POI_ATTRIBUTES1";
        public static final String POI_BUNDLE = "id.co.fenrelio.strim.POI_BUNDLE";
        public static final String POI_SURVEY_TABLE_NAME = "poi";
        public static final String POI_LATITUDE = "poi_latitude";
        public static final String POI_LONGITUDE = "poi_longitude";
        public static final String POI_GLOBAL_TYPE = "GLOBAL";
        
	// ** Web service endpoints ** //
	public static final String webServiceBaseUri = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/";

	public static final String uriStrimService = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/spring/service";
	public static final String uriSpringUploadBase64 = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/spring/uploadBase64";
	public static final String uriSpringUpload = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/spring/upload";

	public static final String uriPoiDetail = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/poi/detail?poi_id=";
	public static final String uriRouteList = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/poi/route_new";
	public static final String uriSearchRouteList = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/poi/searchbyname?name=";
	public static final String uriSearchRouteListMultiBranch = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/poi/poi_multi_branch?name=";

	public static final String uriWsidList = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/option/wsid_list";
	public static final String uriOptionList = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/option/list_new?name=";
	public static final String uriConfiguration = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/config/list_config_multi_branch";
	public static final String uriOfficeList = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/config/list_office";
	public static final String uriSurveyList = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/survey/list_new";
        
	public static final String uriSurveyDetail = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/survey/detail_new";
        //synchronize Bulk
        public static final String uriSurveyDetailBulk = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/survey/detail_new_bulk";
	public static final String uriSendGCMUpdated = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/gcm/dataUpdatedSuccess";
	public static final String uriSurveySubmit = "https://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/survey/saveNew";
	public static final String uriSendPoiVersion = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/poi/putOutletVersion";
	public static final String uriSendRegId = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/gcm/reg";
	public static final String uriSendUnreg = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/gcm/unreg";
	public static final String uriSurveySubmitTicket = "https://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/survey/save_ticket";
	public static final String uriNewsList = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/news/recent_new";
	public static final String uriTracking = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/location/track?userId=%d&longitude=%f&latitude=%f&timestamp=%d";
	public static final String uriUpdateCheck = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/auth/update?ty=2&cid=";
	public static final String uriCaptureImgServlet = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/capImage";
	public static final String uriCaptureImgPoiServlet = "http://api.fieldsvc.example:8888/SolidSurveyRestServices/capImagePoi";
	public static String uriLogin = "https://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/auth/login";
	public static String uriLoginNew = "https://api.fieldsvc.example:8888/SolidSurveyRestServices/rest/auth/login_new_version";
	public static String uriNewsDetail = Constants.webServiceBaseUri + "news/detail";
	public static final String USER_LOGIN = "USER_LOGIN";
	public static final String USER_PASSWORD = "USER_PASSWORD";
	public static final String UPDATE_TASK_ACTION = "UPDATE_TASK_ACTION";
	public static final String FORM_DATA_OPTION_NAME_SUFFIX = "-_-options";
	public static final String MARKER_SYMBOL = "-_-";
    
	public static final String PREFS_AGENT_NAME = "id.co.fenrelio.strim.PREFS_AGENT_NAME"; 
	public static final String PREFS_AGENT_ID = "id.co.fenrelio.strim.PREFS_AGENT_ID";
	public static final String PREFS_TRACK_INTERVAL = "id.co.fenrelio.strim.PREFS_TRACK_INTERVAL"; 
	
	public static final String FRAGMENT_NEW_POI = "id.co.fenrelio.strim.FRAGMENT_NEW_POI"; 
	
	public static final String POI_TICKET_ID = "id.co.fenrelio.strim.TICKET_ID";
	
}
