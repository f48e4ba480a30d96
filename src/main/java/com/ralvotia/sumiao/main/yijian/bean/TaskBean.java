/*
 * Models a task result as three nested layers: TaskBean carries an int status, a reason and one
 * DataBean; DataBean holds task settings, queue and progress figures, image paths and one
 * UserBean; UserBean holds figures for the account behind the task. All three are mutable holders
 * whose only logic is toString, which chains downward: TaskBean prints data through
 * DataBean.toString, which prints User through UserBean.toString. Unset ints and booleans read as
 * 0 and false and unset references as null, so callers must check data and User before following
 * them.
 */
package com.ralvotia.sumiao.main.yijian.bean;

public class TaskBean {

    /**
     * Defaults to 0 when never set, and nothing here ties its value to reason or data.
     */
    private int status;
    private String reason;
    /**
     * Stays null until setData is called, so a chained call such as getData().getUuid() on a fresh
     * TaskBean throws NullPointerException.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation turns a null data into the text "data=null" instead of throwing; a
        // non-null data is printed through DataBean.toString, which in turn prints its UserBean.
        return "TaskBean{" +
                "status=" + status +
                ", reason='" + reason + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so a DataBean can be created and filled on its own without any TaskBean
     * instance.
     */
    public static class DataBean {

        /**
         * Field names start with a capital letter, so the setters' lowercase parameters differ
         * only in case and the bare assignments in them reach the fields.
         */
        private String Uuid;
        private UserBean User;
        private String CreateTime;
        private String UpdateTime;
        private String TextPrompt;
        /**
         * Held as an int here, while RespPaintBean keeps ratio as a String; any mapping between
         * the two forms lives outside these classes.
         */
        private int RatioType;
        private String QueueName;
        /**
         * Progress, Position, FirstPosition and PerTaskTime are plain ints with no range or
         * ordering enforced, and a never-set value reads as 0 just like a real 0.
         */
        private int Progress;
        private String ImagePath;
        private String ThumbImagePath;
        private int Status;
        private String Style;
        private int Steps;
        private int Position;
        private int PerTaskTime;
        /**
         * Boolean fields default to false and get is-prefixed getters, which is why
         * IsLastLayerSkip ends up with isIsLastLayerSkip.
         */
        private boolean UseModel336;
        private int FirstPosition;
        private String ReportQueue;
        private String Engine;
        /**
         * A double, so toString prints it in Java's double form: a stored 7 shows as "7.0" and 7.5
         * as "7.5".
         */
        private double GuidenceScale;
        private int Score;
        private String CallbackUrl;
        private String CallbackType;
        private boolean UseObjectStorage;
        private String CheckSafeMessage;
        private boolean EnableFaceEnhance;
        private boolean IsLastLayerSkip;
        private int Seed;
        private String BaiduFilterImageId;
        private String InitImagePath;
        /**
         * An int here but a String in RespPaintBean, so a fractional strength such as 0.5 cannot
         * be held in this field.
         */
        private int InitStrength;
        private int Online;

        public String getUuid() {
            return Uuid;
        }

        /**
         * Java is case-sensitive, so Uuid = uuid writes the field; renaming the parameter to Uuid
         * would make this a self-assignment and leave the field unchanged, and the same holds for
         * every setter below.
         */
        public void setUuid(String uuid) {
            Uuid = uuid;
        }

        /**
         * Returns the stored UserBean itself, not a copy, so changes made through the returned
         * object show up in this DataBean.
         */
        public UserBean getUser() {
            return User;
        }

        public void setUser(UserBean user) {
            User = user;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getTextPrompt() {
            return TextPrompt;
        }

        public void setTextPrompt(String textPrompt) {
            TextPrompt = textPrompt;
        }

        public int getRatioType() {
            return RatioType;
        }

        public void setRatioType(int ratioType) {
            RatioType = ratioType;
        }

        public String getQueueName() {
            return QueueName;
        }

        public void setQueueName(String queueName) {
            QueueName = queueName;
        }

        public int getProgress() {
            return Progress;
        }

        public void setProgress(int progress) {
            Progress = progress;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath;
        }

        public String getThumbImagePath() {
            return ThumbImagePath;
        }

        public void setThumbImagePath(String thumbImagePath) {
            ThumbImagePath = thumbImagePath;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getStyle() {
            return Style;
        }

        public void setStyle(String style) {
            Style = style;
        }

        public int getSteps() {
            return Steps;
        }

        public void setSteps(int steps) {
            Steps = steps;
        }

        public int getPosition() {
            return Position;
        }

        public void setPosition(int position) {
            Position = position;
        }

        public int getPerTaskTime() {
            return PerTaskTime;
        }

        public void setPerTaskTime(int perTaskTime) {
            PerTaskTime = perTaskTime;
        }

        public boolean isUseModel336() {
            return UseModel336;
        }

        public void setUseModel336(boolean useModel336) {
            UseModel336 = useModel336;
        }

        public int getFirstPosition() {
            return FirstPosition;
        }

        public void setFirstPosition(int firstPosition) {
            FirstPosition = firstPosition;
        }

        public String getReportQueue() {
            return ReportQueue;
        }

        public void setReportQueue(String reportQueue) {
            ReportQueue = reportQueue;
        }

        public String getEngine() {
            return Engine;
        }

        public void setEngine(String engine) {
            Engine = engine;
        }

        public double getGuidenceScale() {
            return GuidenceScale;
        }

        public void setGuidenceScale(double guidenceScale) {
            GuidenceScale = guidenceScale;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int score) {
            Score = score;
        }

        public String getCallbackUrl() {
            return CallbackUrl;
        }

        public void setCallbackUrl(String callbackUrl) {
            CallbackUrl = callbackUrl;
        }

        public String getCallbackType() {
            return CallbackType;
        }

        public void setCallbackType(String callbackType) {
            CallbackType = callbackType;
        }

        public boolean isUseObjectStorage() {
            return UseObjectStorage;
        }

        public void setUseObjectStorage(boolean useObjectStorage) {
            UseObjectStorage = useObjectStorage;
        }

        public String getCheckSafeMessage() {
            return CheckSafeMessage;
        }

        public void setCheckSafeMessage(String checkSafeMessage) {
            CheckSafeMessage = checkSafeMessage;
        }

        public boolean isEnableFaceEnhance() {
            return EnableFaceEnhance;
        }

        public void setEnableFaceEnhance(boolean enableFaceEnhance) {
            EnableFaceEnhance = enableFaceEnhance;
        }

        /**
         * The doubled prefix pairs with setIsLastLayerSkip, so renaming either one alone breaks
         * the getter and setter naming pair.
         */
        public boolean isIsLastLayerSkip() {
            return IsLastLayerSkip;
        }

        public void setIsLastLayerSkip(boolean isLastLayerSkip) {
            IsLastLayerSkip = isLastLayerSkip;
        }

        public int getSeed() {
            return Seed;
        }

        public void setSeed(int seed) {
            Seed = seed;
        }

        public String getBaiduFilterImageId() {
            return BaiduFilterImageId;
        }

        public void setBaiduFilterImageId(String baiduFilterImageId) {
            BaiduFilterImageId = baiduFilterImageId;
        }

        public String getInitImagePath() {
            return InitImagePath;
        }

        public void setInitImagePath(String initImagePath) {
            InitImagePath = initImagePath;
        }

        public int getInitStrength() {
            return InitStrength;
        }

        public void setInitStrength(int initStrength) {
            InitStrength = initStrength;
        }

        public int getOnline() {
            return Online;
        }

        public void setOnline(int online) {
            Online = online;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while numbers and booleans print bare, so
            // a null TextPrompt prints as 'null', the same as the literal text "null"; a null User
            // prints as User=null.
            return "DataBean{" +
                    "Uuid='" + Uuid + '\'' +
                    ", User=" + User +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", UpdateTime='" + UpdateTime + '\'' +
                    ", TextPrompt='" + TextPrompt + '\'' +
                    ", RatioType=" + RatioType +
                    ", QueueName='" + QueueName + '\'' +
                    ", Progress=" + Progress +
                    ", ImagePath='" + ImagePath + '\'' +
                    ", ThumbImagePath='" + ThumbImagePath + '\'' +
                    ", Status=" + Status +
                    ", Style='" + Style + '\'' +
                    ", Steps=" + Steps +
                    ", Position=" + Position +
                    ", PerTaskTime=" + PerTaskTime +
                    ", UseModel336=" + UseModel336 +
                    ", FirstPosition=" + FirstPosition +
                    ", ReportQueue='" + ReportQueue + '\'' +
                    ", Engine='" + Engine + '\'' +
                    ", GuidenceScale=" + GuidenceScale +
                    ", Score=" + Score +
                    ", CallbackUrl='" + CallbackUrl + '\'' +
                    ", CallbackType='" + CallbackType + '\'' +
                    ", UseObjectStorage=" + UseObjectStorage +
                    ", CheckSafeMessage='" + CheckSafeMessage + '\'' +
                    ", EnableFaceEnhance=" + EnableFaceEnhance +
                    ", IsLastLayerSkip=" + IsLastLayerSkip +
                    ", Seed=" + Seed +
                    ", BaiduFilterImageId='" + BaiduFilterImageId + '\'' +
                    ", InitImagePath='" + InitImagePath + '\'' +
                    ", InitStrength=" + InitStrength +
                    ", Online=" + Online +
                    '}';
        }

        /**
         * Static nested inside DataBean, so outside code names it TaskBean.DataBean.UserBean and
         * can create one without either enclosing object.
         */
        public static class UserBean {

            private String UserUuid;
            private String Name;
            private String ApiKey;
            private String Phone;
            /**
             * Role, VipLevel, Status and Kind are bare ints with no named constants or range
             * checks here, so any int, including 0 from an unset field, is accepted.
             */
            private int Role;
            private int Score;
            private int VipLevel;
            private int TaskLimit;
            private int Qps;
            /**
             * Money, InvoicedMoney and AccumulatedMoney are ints, so values beyond the int range
             * cannot be stored, and nothing here keeps them consistent with one another.
             */
            private int Money;
            private int InvoicedMoney;
            private int AccumulatedMoney;
            private int Status;
            private int Kind;
            /**
             * Typed as Object, so any value is accepted; callers must test its runtime type with
             * instanceof before casting, or a wrong cast throws ClassCastException.
             */
            private Object Operator;
            private String CreateTime;

            public String getUserUuid() {
                return UserUuid;
            }

            public void setUserUuid(String userUuid) {
                UserUuid = userUuid;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getApiKey() {
                return ApiKey;
            }

            public void setApiKey(String apiKey) {
                ApiKey = apiKey;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String phone) {
                Phone = phone;
            }

            public int getRole() {
                return Role;
            }

            public void setRole(int role) {
                Role = role;
            }

            public int getScore() {
                return Score;
            }

            public void setScore(int score) {
                Score = score;
            }

            public int getVipLevel() {
                return VipLevel;
            }

            public void setVipLevel(int vipLevel) {
                VipLevel = vipLevel;
            }

            public int getTaskLimit() {
                return TaskLimit;
            }

            public void setTaskLimit(int taskLimit) {
                TaskLimit = taskLimit;
            }

            public int getQps() {
                return Qps;
            }

            public void setQps(int qps) {
                Qps = qps;
            }

            public int getMoney() {
                return Money;
            }

            public void setMoney(int money) {
                Money = money;
            }

            public int getInvoicedMoney() {
                return InvoicedMoney;
            }

            public void setInvoicedMoney(int invoicedMoney) {
                InvoicedMoney = invoicedMoney;
            }

            public int getAccumulatedMoney() {
                return AccumulatedMoney;
            }

            public void setAccumulatedMoney(int accumulatedMoney) {
                AccumulatedMoney = accumulatedMoney;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public int getKind() {
                return Kind;
            }

            public void setKind(int kind) {
                Kind = kind;
            }

            /**
             * Hands back the stored reference uncast, leaving type checks to the caller.
             */
            public Object getOperator() {
                return Operator;
            }

            public void setOperator(Object operator) {
                Operator = operator;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            @Override
            public String toString() {
                // Prints every field, with Operator rendered through its own toString and a null
                // Operator shown as "null"; DataBean.toString embeds this output for User.
                return "UserBean{" +
                        "UserUuid='" + UserUuid + '\'' +
                        ", Name='" + Name + '\'' +
                        ", ApiKey='" + ApiKey + '\'' +
                        ", Phone='" + Phone + '\'' +
                        ", Role=" + Role +
                        ", Score=" + Score +
                        ", VipLevel=" + VipLevel +
                        ", TaskLimit=" + TaskLimit +
                        ", Qps=" + Qps +
                        ", Money=" + Money +
                        ", InvoicedMoney=" + InvoicedMoney +
                        ", AccumulatedMoney=" + AccumulatedMoney +
                        ", Status=" + Status +
                        ", Kind=" + Kind +
                        ", Operator=" + Operator +
                        ", CreateTime='" + CreateTime + '\'' +
                        '}';
            }
        }
    }
}
