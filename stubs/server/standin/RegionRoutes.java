/*
 * Stand-in for the platform's region service, as the address picker (AddressSelectView) calls it:
 * /app_component/regions answers the provinces, /app_component/region/child?code= the cities of a
 * province or the districts of a city, each {code, name}. The provinces and cities are the shop's
 * area list (res/raw/cbg_area.json, the same codes), each city with some of its districts; an
 * unknown code has no children.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class RegionRoutes {

    /** Parent code ("" for the top) -> its regions, "code:name" each. */
    private static final Map<String, String[]> CHILDREN = new LinkedHashMap<>();

    static {
        CHILDREN.put("", new String[]{"11:北京市", "31:上海市", "44:广东省", "32:江苏省", "33:浙江省", "35:福建省",
                "51:四川省", "42:湖北省", "37:山东省", "61:陕西省"});
        CHILDREN.put("11", new String[]{"1101:北京市"});
        CHILDREN.put("31", new String[]{"3101:上海市"});
        CHILDREN.put("44", new String[]{"4401:广州市", "4403:深圳市", "4406:佛山市", "4419:东莞市"});
        CHILDREN.put("32", new String[]{"3201:南京市", "3202:无锡市", "3205:苏州市"});
        CHILDREN.put("33", new String[]{"3301:杭州市", "3302:宁波市", "3303:温州市"});
        CHILDREN.put("35", new String[]{"3501:福州市", "3502:厦门市", "3505:泉州市"});
        CHILDREN.put("51", new String[]{"5101:成都市", "5107:绵阳市"});
        CHILDREN.put("42", new String[]{"4201:武汉市", "4205:宜昌市"});
        CHILDREN.put("37", new String[]{"3701:济南市", "3702:青岛市"});
        CHILDREN.put("61", new String[]{"6101:西安市"});
        CHILDREN.put("1101", new String[]{"110101:东城区", "110102:西城区", "110105:朝阳区", "110108:海淀区"});
        CHILDREN.put("3101", new String[]{"310101:黄浦区", "310104:徐汇区", "310115:浦东新区"});
        CHILDREN.put("4401", new String[]{"440104:越秀区", "440105:海珠区", "440106:天河区"});
        CHILDREN.put("4403", new String[]{"440303:罗湖区", "440304:福田区", "440305:南山区"});
        CHILDREN.put("4406", new String[]{"440604:禅城区", "440605:南海区", "440606:顺德区"});
        CHILDREN.put("4419", new String[]{"441900003:东城街道", "441900004:南城街道", "441900005:莞城街道"});
        CHILDREN.put("3201", new String[]{"320102:玄武区", "320104:秦淮区", "320106:鼓楼区"});
        CHILDREN.put("3202", new String[]{"320211:滨湖区", "320213:梁溪区"});
        CHILDREN.put("3205", new String[]{"320505:虎丘区", "320506:吴中区", "320508:姑苏区"});
        CHILDREN.put("3301", new String[]{"330102:上城区", "330105:拱墅区", "330106:西湖区"});
        CHILDREN.put("3302", new String[]{"330203:海曙区", "330205:江北区", "330212:鄞州区"});
        CHILDREN.put("3303", new String[]{"330302:鹿城区", "330303:龙湾区", "330304:瓯海区"});
        CHILDREN.put("3501", new String[]{"350102:鼓楼区", "350103:台江区", "350104:仓山区"});
        CHILDREN.put("3502", new String[]{"350203:思明区", "350206:湖里区"});
        CHILDREN.put("3505", new String[]{"350502:鲤城区", "350503:丰泽区"});
        CHILDREN.put("5101", new String[]{"510104:锦江区", "510105:青羊区", "510107:武侯区"});
        CHILDREN.put("5107", new String[]{"510703:涪城区", "510704:游仙区"});
        CHILDREN.put("4201", new String[]{"420102:江岸区", "420106:武昌区", "420111:洪山区"});
        CHILDREN.put("4205", new String[]{"420502:西陵区", "420503:伍家岗区"});
        CHILDREN.put("3701", new String[]{"370102:历下区", "370103:市中区"});
        CHILDREN.put("3702", new String[]{"370202:市南区", "370203:市北区", "370212:崂山区"});
        CHILDREN.put("6101", new String[]{"610102:新城区", "610103:碑林区", "610113:雁塔区"});
    }

    static void register(Map<String, StandInServer.Handler> routes) {
        routes.put("/app_component/regions", request -> regions(""));
        routes.put("/app_component/region/child", request -> regions(request.param("code", "")));
    }

    /** {"code":"200","data":[{code, name}]} */
    private static String regions(String parent) {
        JsonArray data = new JsonArray();
        for (String region : CHILDREN.getOrDefault(parent, new String[0])) {
            JsonObject item = new JsonObject();
            item.addProperty("code", region.substring(0, region.indexOf(':')));
            item.addProperty("name", region.substring(region.indexOf(':') + 1));
            data.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", "200");
        body.addProperty("msg", "Success");
        body.add("data", data);
        return body.toString();
    }

    private RegionRoutes() {
    }
}
