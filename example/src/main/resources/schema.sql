create table if not exists contact (
    id identity primary key,
    name varchar(60) not null,
    phone varchar(20)
);
