/*
 * Builds the home screen, whose entries are text and image views that each open another screen
 * once a permission wrapper runs the given block. Wiring happens in onViewCreated, which binds
 * every entry through ClickBinder and sets up the status bar. onViewCreated also sets the
 * "is_lygl" preference flag. onResume reads and clears that flag, so checkViewGroup runs on the
 * resume that follows each time onViewCreated sets it, not on every resume. Entries use one of two
 * wrappers: withPermission for the map and city screens, and withLocationPermission for the tool
 * screens and the web page.
 */
package app.ui.home.actions

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.permission.dialog.checkViewGroup
import app.permission.dialog.withLocationPermission
import app.permission.dialog.withPermission
import app.ui.home.base.BaseFragment
import app.ui.home.dialog.WebPageStarter
import app.util.home.AppPrefs
import app.util.home.ClickBinder
import app.util.home.StatusBarHelper
import com.bridavex.cgxvdf.fggesa.ToolListActivity
import com.bridavex.cgxvdf.iooods.ToolDetailActivity
import com.bridavex.cgxvdf.rdfgss.MeasureMapActivity
import com.bridavex.cgxvdf.uiyihg.CityActivity
import com.seldevo.travel.daily.R
import org.jetbrains.anko.support.v4.startActivity

class HomeFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        // layout resource id
        return R.layout.fragment_home
    }

    override fun onResume() {
        super.onResume()
        // The flag works as a one-shot switch: it is cleared before checkViewGroup runs, so a
        // later resume without a new onViewCreated skips the check.
        if (AppPrefs.getBoolean("is_lygl")) {
            AppPrefs.putBoolean("is_lygl",false)
            // requireView and requireActivity throw if the fragment has no view or activity, so
            // this step depends on running while the view exists, as it does in onResume.
            checkViewGroup(requireActivity(),requireView().findViewById<FrameLayout>(R.id.fl_container),1)
        }
    }

    /**
     * Left empty, so no data is loaded through this hook.
     */
    override fun initData() {

    }



    override fun onViewCreated() {
        // Arms the check that the next onResume performs on fl_container.
        AppPrefs.putBoolean("is_lygl",true)

        // 应用状态栏 padding
        StatusBarHelper.adjustTopPadding(requireActivity(), requireView().findViewById<LinearLayoutCompat>(R.id.ll_top_info),)
        StatusBarHelper.setLightStatusBar(requireActivity(), true)

        // tv_jclx, tv_qxlx and tv_bxlx differ only in the view they bind; all three open
        // MeasureMapActivity behind withPermission.
        ClickBinder.bindClick(requireView().findViewById<TextView>(R.id.tv_jclx), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withPermission {
                    startActivity<MeasureMapActivity>()
                }
            }
        })
        ClickBinder.bindClick(requireView().findViewById<TextView>(R.id.tv_qxlx), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withPermission {
                    startActivity<MeasureMapActivity>()
                }
            }
        })

        ClickBinder.bindClick(requireView().findViewById<TextView>(R.id.tv_bxlx), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withPermission {
                    startActivity<MeasureMapActivity>()
                }
            }
        })
    // The two image entries use withLocationPermission rather than withPermission. iv_home_gsjs
    // opens ToolListActivity and iv_home_fdjs opens ToolDetailActivity.
    ClickBinder.bindClick(requireView().findViewById<ImageView>(R.id.iv_home_gsjs), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withLocationPermission {
                    startActivity<ToolListActivity>()
                }
            }
        })
        ClickBinder.bindClick(requireView().findViewById<ImageView>(R.id.iv_home_fdjs), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withLocationPermission {
                    startActivity<ToolDetailActivity>()
                }
            }
        })

        // Each of the six city images passes a fixed lowercase key to CityActivity.start
        // unchanged; for example, tapping im_bali passes "bali".
        ClickBinder.bindClick(requireView().findViewById<AppCompatImageView>(R.id.im_lundun), object : ClickBinder.OnClickCallback {
                override fun onClick() {
                    requireActivity().withPermission {
                        CityActivity.start(requireActivity(),"lundun")
                    }
                }
            })
        ClickBinder.bindClick(requireView().findViewById<AppCompatImageView>(R.id.im_bali), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withPermission {
                    CityActivity.start(requireActivity(),"bali")
                }
            }
        })
        ClickBinder.bindClick(requireView().findViewById<AppCompatImageView>(R.id.im_shanghai), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withPermission {
                    CityActivity.start(requireActivity(),"shanghai")
                }
            }
        })
        ClickBinder.bindClick(requireView().findViewById<AppCompatImageView>(R.id.im_beijing), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withPermission {
                    CityActivity.start(requireActivity(),"beijing")
                }
            }
        })
        ClickBinder.bindClick(requireView().findViewById<AppCompatImageView>(R.id.im_hangzhou), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withPermission {
                    CityActivity.start(requireActivity(),"hangzhou")
                }
            }
        })
        ClickBinder.bindClick(requireView().findViewById<AppCompatImageView>(R.id.im_chengdu), object : ClickBinder.OnClickCallback {
            override fun onClick() {
                requireActivity().withPermission {
                    CityActivity.start(requireActivity(),"chengdu")
                }
            }
        })

         // The record-query page opens through WebPageStarter.openWebPage with its own title and, like
         // the tool entries, sits behind withLocationPermission.
         ClickBinder.bindClick(requireView().findViewById<TextView>(R.id.tv_home_bah), object : ClickBinder.OnClickCallback {
             override fun onClick() {
                 requireActivity().withLocationPermission {
                     // requireActivity is read again when the granted block runs, so the fragment
                     // must still be attached at that point or the call throws.
                     WebPageStarter.openWebPage(
                         requireActivity(),
                        "https://beian.miit.gov.cn/#/Integrated/recordQuery",
                         "备案"
                     )
                 }
             }
         })

    }




    /**
     * Only delegates to super; the click bindings set in onViewCreated are not released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
